/*
 * Defines a hostile mob that plays up to three random tricks on a nearby player and then vanishes.
 * TricksterActionGoal picks the nearest player within 15 blocks, waits 20 of its updates and calls
 * performTrick. performTrick chooses one of five effects and sets a cooldown of 160. On the server
 * side, m_8119_ ages the mob and removes it after LIFESPAN_TICKS or MAX_ACTIONS tricks. It also
 * counts down the trick cooldown and the cage timer, clearing the glass cage when that timer
 * reaches zero. trapPlayer and removeCage share cageCenter, cageBlocks and cageTicksLeft, and
 * removing the entity also clears the cage.
 */
package com.example.discai.entity;

import com.example.discai.ai.ModSounds;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public class TricksterEntity extends Monster {

    private int actionCooldown = 0;
    /**
     * Incremented on every call of performTrick that passes its guards, including when trapPlayer
     * returns early because a cage already exists. Reaching MAX_ACTIONS makes m_8119_ remove the
     * mob.
     */
    private int actionsDone = 0;
    private static final int MAX_ACTIONS = 3;
    private static final int LIFESPAN_TICKS = 20 * 60 * 2; // 2 minutes
    private int lifeTicks = 0;

    // Cage
    private BlockPos cageCenter;
    /**
     * Holds only positions where trapPlayer actually placed glass, so removeCage never clears
     * blocks that were already there before the cage went up.
     */
    private final Set<BlockPos> cageBlocks = new HashSet<>();
    private int cageTicksLeft = 0;
    private static final int CAGE_DURATION_TICKS = 100; // 5 seconds
    public TricksterEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
            .m_22268_(Attributes.f_22276_, 40.0)
            .m_22268_(Attributes.f_22279_, 0.35)
            .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new TricksterActionGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        // This second selector makes the mob pick a player as its target; the tricks themselves
        // come from TricksterActionGoal.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) {
            lifeTicks++;
            // Either limit leads to disappear; with LIFESPAN_TICKS = 2400, the mob lasts at most
            // 2400 server-side calls. The countdowns below still run on the call that triggers
            // removal.
            if (lifeTicks >= LIFESPAN_TICKS || actionsDone >= MAX_ACTIONS) {
                disappear();
            }
            if (actionCooldown > 0) {
                actionCooldown--;
            }
            if (cageTicksLeft > 0) {
                cageTicksLeft--;
                // Reaching zero here is the normal cage expiry, 100 calls after trapPlayer set the
                // timer.
                if (cageTicksLeft <= 0) {
                    removeCage();
                }
            }
        }
    }

    private void disappear() {
        // Do not leave an active cage behind
        removeCage();
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123762_, m_20185_(), m_20186_(), m_20189_(),
                30, 0.5, 1.0, 0.5, 0.05);
        }
        m_5496_(SoundEvents.f_11852_, 1.0f, 1.0f);
        // m_142687_ is overridden below and calls removeCage again. That second call returns at
        // once because cageCenter is already null.
        this.m_142687_(Entity.RemovalReason.DISCARDED);
    }

    public void performTrick(Player player) {
        if (player == null || this.m_9236_().f_46443_) return;
        if (actionCooldown > 0) return;

        // Pitch ranges from 0.8 to 1.3; a random value of 0.4 gives 1.0.
        m_5496_(ModSounds.TRICKSTER_ACTION.get(), 1.0f, 0.8f + f_19796_.m_188501_() * 0.5f);

        // Each of the five tricks is equally likely, and the default branch receives none of the
        // values 0 to 4.
        int trickType = this.f_19796_.m_188503_(5);
        switch (trickType) {
            case 0 -> { trapPlayer(player); }
            case 1 -> explodeNear(player);
            case 2 -> blindPlayer(player);
            case 3 -> teleportPlayer(player);
            case 4 -> spawnMobs(player);
            default -> {}
        }

        // The cooldown of 160 is set even when the chosen trick did nothing. It blocks
        // TricksterActionGoal's start check until m_8119_ brings it back to zero.
        actionCooldown = 80 * 2;
        actionsDone++;
    }

    private void trapPlayer(Player player) {
        // Only one cage can be tracked at a time, because cageCenter and cageBlocks describe a
        // single cage.
        if (cageTicksLeft > 0) return; // already caged

        BlockPos center = player.m_20183_();
        int radius = 2;
        int height = 3;

        // Glass walls and roof
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                for (int y = 0; y < height; y++) {
                    // With radius 2 and height 3 the shape is a 5 x 5 ring at y 0 and 1, plus a
                    // full 5 x 5 roof at y 2. That is 16 + 16 + 25 = 57 positions around a 3 x 3
                    // space for the player.
                    boolean isWall = Math.abs(x) == radius || Math.abs(z) == radius || y == height - 1;
                    if (!isWall) continue;
                    BlockPos pos = center.m_7918_(x, y, z);
                    // Only positions passing m_60795_ are filled and recorded, so existing blocks
                    // stand in as wall without being tracked.
                    if (m_9236_().m_8055_(pos).m_60795_()) {
                        m_9236_().m_7731_(pos, Blocks.f_50058_.m_49966_(), 3);
                        cageBlocks.add(pos);
                    }
                }
            }
        }

        cageCenter = center;
        cageTicksLeft = CAGE_DURATION_TICKS;

        // Effects
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, CAGE_DURATION_TICKS, 0, false, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, CAGE_DURATION_TICKS, 2, false, true));
        player.m_213846_(Component.m_237113_("§cThe Trickster locked you in a glass cage!"));
    }

    private void removeCage() {
        // Returns at once when no cage is active, so the repeated calls from disappear and
        // m_142687_ do nothing extra.
        if (cageCenter == null) return;
        int radius = 2;
        int height = 3;

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                for (int y = 0; y < height; y++) {
                    boolean isWall = Math.abs(x) == radius || Math.abs(z) == radius || y == height - 1;
                    if (!isWall) continue;
                    BlockPos pos = cageCenter.m_7918_(x, y, z);
                    // Remove only the cage's own blocks that are still glass
                    if (cageBlocks.contains(pos) && m_9236_().m_8055_(pos).m_60734_() == Blocks.f_50058_) {
                        m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    }
                }
            }
        }
        // Resetting all three fields lets trapPlayer build a new cage on a later trick.
        cageCenter = null;
        cageBlocks.clear();
        cageTicksLeft = 0;
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // Killed, despawned or discarded: do not leave an active cage behind
        removeCage();
        super.m_142687_(reason);
    }

    private void explodeNear(Player player) {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            // The explosion is centred on the player, with power 3.0, no source entity and
            // ExplosionInteraction.NONE.
            serverLevel.m_254849_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                3.0F, Level.ExplosionInteraction.NONE);
            player.m_213846_(Component.m_237113_("§6The Trickster make an explosion next to you!"));
        }
    }

    private void blindPlayer(Player player) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0, false, true));
        player.m_213846_(Component.m_237113_("§8The Trickster make you blind!"));
    }

    private void teleportPlayer(Player player) {
        // Each axis moves by (r - 0.5) * 100 with r in [0, 1), so up to 50 blocks either way; r =
        // 0.75 moves x = 10 to 35. The y value comes from the MOTION_BLOCKING_NO_LEAVES heightmap
        // at the floored column.
        double newX = player.m_20185_() + (f_19796_.m_188500_() - 0.5) * 100;
        double newZ = player.m_20189_() + (f_19796_.m_188500_() - 0.5) * 100;
        int newY = m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(newX), (int) Math.floor(newZ));
        player.m_6021_(newX, newY, newZ);
        player.m_213846_(Component.m_237113_("§bTrickster teleporting you!"));
    }

    private void spawnMobs(Player player) {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            for (int i = 0; i < 3; i++) {
                // Each of the three spawns flips its own coin between the two types, so all three
                // can be the same type.
                EntityType<?> mobType = f_19796_.m_188499_() ? EntityType.f_20501_ : EntityType.f_20479_;
                Entity mob = mobType.m_20615_(serverLevel);
                if (mob != null) {
                    // Mobs land within 2.5 blocks of the player on x and z, at the player's own y.
                    mob.m_6034_(player.m_20185_() + (f_19796_.m_188500_() - 0.5) * 5,
                        player.m_20186_(),
                        player.m_20189_() + (f_19796_.m_188500_() - 0.5) * 5);
                    serverLevel.m_7967_(mob);
                }
            }
            player.m_213846_(Component.m_237113_("§2Trickster summon monsters helpers!"));
        }
    }

    /**
     * Reads actionCooldown and actionsDone directly from the mob it wraps, so its start check
     * follows the same limits as performTrick.
     */
    class TricksterActionGoal extends Goal {
        private final TricksterEntity mob;
        private Player target;
        private int tickWait = 0;

        public TricksterActionGoal(TricksterEntity mob) {
            this.mob = mob;
            // Claims only the LOOK flag, so it does not compete with goals that use other flags.
            this.m_7021_(EnumSet.of(Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // The nearest player within 15 blocks is looked up again on every start check and kept
            // for m_8037_.
            target = mob.m_9236_().m_45930_(mob, 15.0);
            return target != null && mob.actionCooldown == 0 && mob.actionsDone < MAX_ACTIONS;
        }

        @Override
        public void m_8056_() {
            // Sets a delay of 20 updates before any trick is attempted.
            tickWait = 20;
        }

        @Override
        public void m_8037_() {
            if (tickWait > 0) {
                tickWait--;
                return;
            }
            // After the delay, the trick fires only while the distance check against 100.0 passes;
            // otherwise the goal keeps updating and tries again on the next call.
            if (target != null && mob.m_20280_(target) < 100.0) {
                mob.performTrick(target);
                this.m_8041_();
            }
        }
    }
}
