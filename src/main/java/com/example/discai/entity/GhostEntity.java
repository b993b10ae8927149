/*
 * A short-lived flying mob, immune to damage, that is bound to one player through setTargetPlayer.
 * The constructor installs a FlyingMoveControl and m_6037_ builds a FlyingPathNavigation, while
 * two inner goals read the shared targetPlayer field: one looks at the player and adds small
 * random drift, the other pulls velocity toward the player. The server-side tick counts lifeTicks
 * and removes the ghost after 300 ticks, or once the target is null or fails m_6084_; it also
 * plays an ambient sound at a randomised interval and rarely relocates near the player. Only
 * lifeTicks is saved, so setTargetPlayer must be called after spawning, and a reloaded ghost is
 * removed on its first server tick.
 */
package com.example.discai.entity;

import com.example.discai.ai.ModSounds;

import java.util.EnumSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GhostEntity extends Mob {
    /**
     * Registered with an initial value of true in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> IS_VISIBLE = SynchedEntityData.m_135353_(GhostEntity.class,
            EntityDataSerializers.f_135035_);

    private int lifeTicks = 0;
    /**
     * Not saved with the entity. While it is null, the server tick removes the ghost.
     */
    private Player targetPlayer;
    /**
     * Compared with '>', so the ghost survives while lifeTicks is 300 and is removed when it
     * reaches 301.
     */
    private static final int MAX_LIFE = 300; // 15 seconds

    public GhostEntity(EntityType<? extends GhostEntity> type, Level level) {
        super(type, level);
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.m_21557_(false);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22280_, 0.3D);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
        navigation.m_26440_(false);
        navigation.m_7008_(true);
        navigation.m_26443_(true);
        return navigation;
    }

    @Override
    protected void m_8099_() {
        // The float goal claims only LOOK and the follow goal only MOVE, so both can run at the
        // same time.
        this.f_21345_.m_25352_(1, new GhostFloatGoal(this));
        this.f_21345_.m_25352_(2, new GhostFollowTargetGoal(this));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_VISIBLE, true);
    }

    public void setTargetPlayer(Player player) {
        this.targetPlayer = player;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            lifeTicks++;
            if (lifeTicks > MAX_LIFE || targetPlayer == null || !targetPlayer.m_6084_()) {
                this.m_146870_();
                return;
            }

            // Ambient sounds
            if (this.f_19797_ % (20 * (5 + this.f_19796_.m_188503_(5))) == 0) {
                this.m_5496_(ModSounds.GHOST_AMBIENT.get(), 1.0f, 1.0f);
            }

            // Teleport near player occasionally
            if (this.f_19796_.m_188501_() < 0.001f) {
                teleportNearPlayer();
            }
        }
    }

    private void teleportNearPlayer() {
        if (targetPlayer == null)
            return;
        Vec3 pos = targetPlayer.m_20182_();
        // Uniform angle in 0 to 2π, horizontal radius 3 to 7 and height 1 to 3 above the player.
        // For example, angle 0 and radius 5 place the ghost 5 blocks along +x.
        double angle = this.f_19796_.m_188500_() * 2 * Math.PI;
        double dist = 3.0 + this.f_19796_.m_188500_() * 4.0;
        double x = pos.f_82479_ + Math.cos(angle) * dist;
        double z = pos.f_82481_ + Math.sin(angle) * dist;
        double y = pos.f_82480_ + 1 + this.f_19796_.m_188500_() * 2;
        this.m_6021_(x, y, z);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Refuses every hit, whatever the source or amount.
        return false; // Immune
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_6138_() {
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Stored under "LifeTicks", so after loading, the 300-tick limit continues from the saved
        // count.
        compound.m_128405_("LifeTicks", this.lifeTicks);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.lifeTicks = compound.m_128451_("LifeTicks");
    }

    /**
     * Always eligible. Each tick it turns the head toward the target, and every 20 to 59 ticks it
     * adds a random nudge of up to ±0.1 horizontally and ±0.05 vertically to the current motion.
     */
    static class GhostFloatGoal extends Goal {
        private final GhostEntity ghost;
        private int floatTimer = 0;

        public GhostFloatGoal(GhostEntity ghost) {
            this.ghost = ghost;
            this.m_7021_(EnumSet.of(Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            return true;
        }

        @Override
        public void m_8037_() {
            if (ghost.targetPlayer != null) {
                // Look at player
                ghost.m_21563_().m_24960_(ghost.targetPlayer, 10.0F, 10.0F);
            }
            // Post-decrement compares the old value, so the first tick (floatTimer 0) nudges
            // immediately.
            if (floatTimer-- <= 0) {
                floatTimer = 20 + ghost.f_19796_.m_188503_(40);
                // Small random movements
                double dx = (ghost.f_19796_.m_188500_() - 0.5) * 0.2;
                double dy = (ghost.f_19796_.m_188500_() - 0.5) * 0.1;
                double dz = (ghost.f_19796_.m_188500_() - 0.5) * 0.2;
                ghost.m_20256_(ghost.m_20184_().m_82520_(dx, dy, dz));
            }
        }
    }

    /**
     * Eligible only while a target is set and m_20280_ to it exceeds 16. While running, it adds a
     * vector of length 0.5 toward the player to the motion, with no cap on the speed that builds
     * up.
     */
    static class GhostFollowTargetGoal extends Goal {
        private final GhostEntity ghost;
        private int cooldown = 0;

        public GhostFollowTargetGoal(GhostEntity ghost) {
            this.ghost = ghost;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return ghost.targetPlayer != null && ghost.m_20280_(ghost.targetPlayer) > 16; // Keep a bit of distance
        }

        @Override
        public void m_8056_() {
            // Resetting to zero makes the first tick after a start push at once.
            cooldown = 0;
        }

        @Override
        public void m_8037_() {
            // After firing, cooldown counts 10 down to 0 before the next push, so pushes are 11
            // ticks apart. The counter still decrements when the target is null.
            if (cooldown-- <= 0 && ghost.targetPlayer != null) {
                cooldown = 10;
                // Move towards player slowly
                Vec3 targetPos = ghost.targetPlayer.m_20182_();
                Vec3 dir = targetPos.m_82546_(ghost.m_20182_()).m_82541_().m_82490_(0.5);
                ghost.m_20256_(ghost.m_20184_().m_82549_(dir));
            }
        }
    }
}
