/*
 * Draws the local player's balance on the HUD after the health overlay renders, if the config
 * enables it. It reads the balance from the player's capability and formats it to two decimals.
 * The text is placed from the left edge by the sum of two X settings, and from the bottom edge by
 * the Y setting plus a font value.
 */
package com.example.discai.client;

import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.config.ModConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "discai", value = Dist.CLIENT)
public class MoneyOverlay {

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        // Reacting to one specific overlay makes the text draw once per frame instead of once per
        // overlay.
        if (!event.getOverlay().id().m_135815_().equals("player_health")) {
            return;
        }

        if (!ModConfig.COMMON.moneyOverlayEnabled.get()) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null) return;
        // If the capability is absent, nothing is drawn.
        player.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
            double balance = data.getBalance();
            // §a and §f are formatting codes. For example, 1234.5 renders as "Balance: $1234.50"
            // with the label green and the amount white.
            String text = String.format("§aBalance: §f$%.2f", balance);

            int screenWidth = mc.m_91268_().m_85445_();
            int screenHeight = mc.m_91268_().m_85446_();
            int offsetX = ModConfig.COMMON.moneyOverlayX.get();
            int offsetY = ModConfig.COMMON.moneyOverlayY.get();
            int extraOffsetX = ModConfig.COMMON.moneyOverlayOffsetX.get();

            // For example, an X setting of 5 plus an extra offset of 10 puts the text 15 pixels
            // from the left.
            int x = offsetX + extraOffsetX;
            // For example, a screen height of 240, Y of 10 and a font value of 9 give y = 221.
            int y = screenHeight - offsetY - mc.f_91062_.f_92714_;

            event.getGuiGraphics().m_280056_(mc.f_91062_, text, x, y, 0xFFFFFF, true);
        });
    }
}
