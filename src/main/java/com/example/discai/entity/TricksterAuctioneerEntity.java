/*
 * Defines a merchant mob whose right-click shows a player what was stolen from them and the ransom
 * to get it back. The interaction reads TricksterAuctionManager by the clicking player's UUID.
 * When items exist, it sends an OpenAuctionScreenPacket carrying those stacks and the cost from
 * calculateRansom. The mob itself holds no state beyond the name it shares with every other
 * instance.
 */
package com.example.discai.entity;

import com.example.discai.network.ModMessages;
import com.example.discai.network.OpenAuctionScreenPacket;
import com.example.discai.world.TricksterAuctionManager;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TricksterAuctioneerEntity extends PathfinderMob {

    // Static field — text only computed once
    private static final Component DISPLAY_NAME = Component.m_237113_("")
        .m_7220_(Component.m_237113_("T").m_130938_(style -> style.m_178520_(0xFF0000)))   // Red
        .m_7220_(Component.m_237113_("r").m_130938_(style -> style.m_178520_(0xFF8800)))   // Orange
        .m_7220_(Component.m_237113_("i").m_130938_(style -> style.m_178520_(0xFFFF00)))   // Yellow
        .m_7220_(Component.m_237113_("c").m_130938_(style -> style.m_178520_(0x00FF00)))   // Green
        .m_7220_(Component.m_237113_("k").m_130938_(style -> style.m_178520_(0x0088FF)))   // Blue
        .m_7220_(Component.m_237113_("s").m_130938_(style -> style.m_178520_(0x8800FF)))   // Purple
        .m_7220_(Component.m_237113_("t").m_130938_(style -> style.m_178520_(0xFF00FF)))   // Magenta
        .m_7220_(Component.m_237113_("e").m_130938_(style -> style.m_178520_(0xFF0088)))   // Pink
        .m_7220_(Component.m_237113_("r").m_130938_(style -> style.m_178520_(0xFF0000)))   // Red
        .m_7220_(Component.m_237113_(" ").m_130938_(style -> style.m_178520_(0xFFFFFF)))
        .m_7220_(Component.m_237113_("A").m_130938_(style -> style.m_178520_(0xFFAA00)))   // Orange
        .m_7220_(Component.m_237113_("u").m_130938_(style -> style.m_178520_(0xFFCC00)))
        .m_7220_(Component.m_237113_("c").m_130938_(style -> style.m_178520_(0xFFFF00)))
        .m_7220_(Component.m_237113_("t").m_130938_(style -> style.m_178520_(0xAAFF00)))
        .m_7220_(Component.m_237113_("i").m_130938_(style -> style.m_178520_(0x00FF00)))
        .m_7220_(Component.m_237113_("o").m_130938_(style -> style.m_178520_(0x00FFAA)))
        .m_7220_(Component.m_237113_("n").m_130938_(style -> style.m_178520_(0x00FFFF)))
        .m_7220_(Component.m_237113_("e").m_130938_(style -> style.m_178520_(0x0088FF)))
        .m_7220_(Component.m_237113_("e").m_130938_(style -> style.m_178520_(0x4400FF)))
        .m_7220_(Component.m_237113_("r").m_130938_(style -> style.m_178520_(0x8800FF)));
    public TricksterAuctioneerEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        this.m_6593_(DISPLAY_NAME);  // uses the prebuilt static name
        this.m_20340_(true);
        this.m_21557_(false);
    }

    @Override
    protected void m_8099_() {
        // Simple idle behaviour: look at nearby players
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 10.0f));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
            .m_22268_(Attributes.f_22276_, 40.0)
            .m_22268_(Attributes.f_22279_, 0.25);
    }

    // Right-click interaction: open auction screen for stolen items
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Work happens only where f_46443_ is false and the player is a ServerPlayer, because
        // sendToPlayer needs a ServerPlayer. Otherwise the method falls through to SUCCESS.
        if (!this.m_9236_().f_46443_ && player instanceof ServerPlayer serverPlayer) {
            TricksterAuctionManager auction = TricksterAuctionManager.get(m_9236_());
            // Items are looked up under the clicking player's own UUID, so each player sees only
            // the stacks stolen from them; nothing is taken out of the auction here.
            List<ItemStack> stolenItems = auction.getStolenItems(player.m_20148_());
            if (stolenItems.isEmpty()) {
                // A translation key is sent rather than literal text, and SUCCESS is still
                // returned so the click counts as handled.
                player.m_213846_(Component.m_237115_("message.discai.trickster_auction.no_items"));
                return InteractionResult.SUCCESS;
            }
            // The ransom is computed only after the empty check, and the item list and the cost
            // reach the client together in one packet.
            double cost = auction.calculateRansom(player.m_20148_());
            ModMessages.sendToPlayer(serverPlayer, new OpenAuctionScreenPacket(stolenItems, cost));

        }
       // SUCCESS is returned on both sides and for every kind of player, so the click is consumed
       // even when nothing was sent.
       return InteractionResult.SUCCESS;
    }
}
