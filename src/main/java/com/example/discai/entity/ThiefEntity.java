/*
 * Defines a mob that hunts players flagged as glitch users and empties the chests around them into
 * the trickster auction. On the server side, m_8119_ removes the mob when no online player passes
 * the m_20310_(2) check. It also clears the mob's current target once that player's capability
 * shows no glitch use, and counts stealCooldown down. stealFromContainers scans around the victim
 * and moves every chest stack into TricksterAuctionManager under the victim's UUID. It then sets
 * stealCooldown, so further calls are refused until m_8119_ has counted it back to zero.
 * findSafeTeleportPosition returns a spot to stand near a given point, or null.
 */
package com.example.discai.entity;

import com.example.discai.DiscAIMod;
import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.entity.goal.ThiefTeleportGoal;
import com.example.discai.world.TricksterAuctionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class ThiefEntity extends PathfinderMob {

    /**
     * Set and read only through setTargetPlayer and getTargetPlayer. It is separate from the
     * target read by m_5448_ in m_8119_, so dropping that target leaves this field as it was.
     */
    private Player targetPlayer;
    /**
     * Counts down by one on each server-side m_8119_ call. stealFromContainers sets it to 200
     * after a theft that took something and refuses to run while it is above zero.
     */
    private int stealCooldown = 0; // Cooldown after stealing items

    public ThiefEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        this.m_21553_(false);
        this.m_21557_(false);
    }

    @Override
    protected void m_8099_() {
        // Goals are added with priorities 0 to 4, so FloatGoal and ThiefTeleportGoal rank ahead of
        // wandering and the two look goals.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new ThiefTeleportGoal(this));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
            .m_22268_(Attributes.f_22276_, 60.0)
            .m_22268_(Attributes.f_22279_, 1.2);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Disappear if no operators are online
        if (!this.m_9236_().f_46443_) {
            // Scans every player in the server's player list; a single player passing m_20310_(2)
            // is enough to keep the thief.
            boolean hasOp = this.m_9236_().m_7654_().m_6846_().m_11314_().stream()
                    .anyMatch(p -> p.m_20310_(2)); // Level 2 = OP

            // The early return means the honesty check and the cooldown countdown are skipped on
            // the call that removes the thief.
            if (!hasOp) {
                DiscAIMod.LOGGER.info("[Thief] Disappeared – no operators online");
                this.m_146870_();
                return;
            }

            // Drop the target if the player is honest
            if (this.m_5448_() instanceof Player player) {
                player.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                    if (!data.isUsedGlitch()) {
                        DiscAIMod.LOGGER.info("[Thief] Dropped target – player is honest: {}", player.m_7755_().getString());
                        this.m_6710_(null);
                    }
                });
            }
            // Decremented once per call and never below zero, so after a theft sets 200 it takes
            // 200 calls before stealFromContainers runs again.
            if (stealCooldown > 0) {
                stealCooldown--;
            }
        }
    }

    public void setTargetPlayer(Player player) {
        this.targetPlayer = player;
    }

    public Player getTargetPlayer() {
        return this.targetPlayer;
    }

    /**
     * Players without the PLAYER_DATA capability count as honest through orElse(true). This
     * matches stealFromContainers, which also skips players whose data is missing.
     */
    public boolean isPlayerHonest(Player player) {
        return player.getCapability(PlayerDataCapability.PLAYER_DATA)
                .map(data -> !data.isUsedGlitch())
                .orElse(true);
    }

    @Nullable
    public BlockPos findSafeTeleportPosition(ServerLevel level, BlockPos center) {
        int radius = 6; // Horizontal search radius
        int yRange = 10; // Vertical search window
        // Loops x, then z, then y from -10 upward, and returns the first match. Results therefore
        // lean toward the (-x, -z) corner and the lowest free height in a column; at most 13 x 13
        // x 21 = 3549 positions are tested.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                for (int dy = -yRange; dy <= yRange; dy++) {
                    BlockPos pos = center.m_7918_(dx, dy, dz);
                    // A spot needs pos and the block above it to pass m_60795_, and the block
                    // below to pass m_280296_ without being either of the two excluded blocks.
                    // That gives two clear blocks over a floor.
                    if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7494_()).m_60795_() && level.m_8055_(pos.m_7495_()).m_280296_()
                        && level.m_8055_(pos.m_7495_()).m_60734_() != Blocks.f_49991_
                        && level.m_8055_(pos.m_7495_()).m_60734_() != Blocks.f_50450_) {
                        return pos;
                    }
                }
            }
        }
        // Fallback: use the surface height at the target column (standing on top block)
        int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, center.m_123341_(), center.m_123343_());
        BlockPos fallback = new BlockPos(center.m_123341_(), y, center.m_123343_());
        // The surface column is accepted only if that block passes m_60795_ and the one below
        // passes m_280296_. The block above and the excluded floor types are not checked here, and
        // null tells the caller no spot was found.
        if (level.m_8055_(fallback).m_60795_() && level.m_8055_(fallback.m_7495_()).m_280296_()) {
            return fallback;
        }
        return null;
    }

    /**
     * Steals items from all chests within 5 blocks of the target player.
     * The stolen items are collected and added to the TricksterAuctionManager.
     * The chests themselves are emptied.
     *
     * @param target target player (glitcher)
     */
    public void stealFromContainers(Player target) {
        // Checks run in order: valid target, cooldown, then glitch flag. Each failure only logs
        // and returns, leaving chests and stealCooldown untouched.
        if (target == null || !target.m_6084_()) {
            DiscAIMod.LOGGER.warn("[Thief] Cannot steal – target is invalid");
            return;
        }
        if (stealCooldown > 0) {
            DiscAIMod.LOGGER.debug("[Thief] Steal cooldown: {} ticks", stealCooldown);
            return;
        }
        UUID victimUUID = target.m_20148_();
        // A player without PLAYER_DATA is treated as not a glitcher, so nothing is taken from
        // them.
        boolean isGlitcher = target.getCapability(PlayerDataCapability.PLAYER_DATA)
            .map(cap -> cap.isUsedGlitch())
            .orElse(false);
        if (!isGlitcher) {
            DiscAIMod.LOGGER.info("[Thief] Player {} is honest, skipping theft", target.m_7755_().getString());
            return;
        }
        DiscAIMod.LOGGER.info("[Thief] Starting theft from player {} (UUID: {})", target.m_7755_().getString(), victimUUID);
        // The scan is centred on the victim, not on the thief: with radius 5 it covers 11 x 11 x
        // 11 = 1331 positions.
        BlockPos center = target.m_20183_();
        int radius = 5;
        TricksterAuctionManager auction = TricksterAuctionManager.get(m_9236_());
        boolean anyStolen = false;
        int totalItemCount = 0;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos pos = center.m_7918_(dx, dy, dz);
                    BlockEntity be = m_9236_().m_7702_(pos);
                    // Only ChestBlockEntity instances are emptied; other block entities in range
                    // are left alone.
                    if (be instanceof ChestBlockEntity chest) {
                        IItemHandler handler = chest.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
                        if (handler != null) {
                            List<ItemStack> stolen = new ArrayList<>();
                            for (int slot = 0; slot < handler.getSlots(); slot++) {
                                ItemStack stackInSlot = handler.getStackInSlot(slot);
                                if (!stackInSlot.m_41619_()) {
                                    // Each slot is extracted with its full count and simulate set
                                    // to false, so the chest changes immediately. totalItemCount
                                    // sums item counts: two slots holding 64 and 3 add 67.
                                    ItemStack extracted = handler.extractItem(slot, stackInSlot.m_41613_(), false);
                                    if (!extracted.m_41619_()) {
                                        stolen.add(extracted);
                                        totalItemCount += extracted.m_41613_();
                                        DiscAIMod.LOGGER.debug("[Thief] Extracted {} x{}", extracted.m_41786_().getString(), extracted.m_41613_());
                                    }
                                }
                            }
                            if (!stolen.isEmpty()) {
                                // Stacks are handed over once per chest, keyed by the victim's
                                // UUID, so a sweep that empties three chests makes three
                                // addStolenItems calls.
                                auction.addStolenItems(victimUUID, stolen);
                                anyStolen = true;
                                // Mark block entity changed so clients update chest contents
                                chest.m_6596_();
                                // Passing the same state as both old and new with flag 3 sends an
                                // update without changing the block.
                                m_9236_().m_7260_(pos, chest.m_58900_(), chest.m_58900_(), 3);
                                DiscAIMod.LOGGER.info("[Thief] Cleaned chest at {}. Added {} item stacks to auction.", pos, stolen.size());
                            }
                        }
                    }
                }
            }
        }
        // Only a sweep that moved at least one stack fires the entity event, sets the 200-call
        // cooldown and calls m_77762_ on the auction manager. An empty sweep sets no cooldown, so
        // it can be retried on the next call.
        if (anyStolen) {
            this.m_9236_().m_7605_(this, (byte)0);
            stealCooldown = 200;
            auction.m_77762_();
            DiscAIMod.LOGGER.info("[Thief] Theft completed. Total items stolen: {}. Data saved.", totalItemCount);
        } else {
            DiscAIMod.LOGGER.warn("[Thief] No chests with items found around player {}", target.m_7755_().getString());
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The thief cannot be interacted with by players
        DiscAIMod.LOGGER.debug("[Thief] Player {} attempted interaction, blocked", player.m_7755_().getString());
        // PASS is returned on both sides, after the debug log, without changing any of the thief's
        // state.
        return InteractionResult.PASS;
    }
}
