/*
 * A pathfinding mob with four ambient goals (float, look at player, look around, stroll) whose
 * per-tick override m_8119_ runs a stalking routine on the server. Each such tick it finds the
 * nearest player within 30 blocks, takes that player's name, and then makes several independent
 * rolls: copy the player's motion, freeze while watched, reappear behind the player, vanish, or
 * turn into a HorrorEntity when within 3 blocks. The timer field gates the motion copy, and
 * isPlayerLookingAtMe supplies the freeze test. teleportToPlayerAndSayBye is a public entry point
 * that nothing in this class calls.
 */
package com.example.discai.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FakePlayerEntity extends PathfinderMob {
    /**
     * Incremented only on server ticks where a player was found, so the every-10 motion copy can
     * take longer than 10 game ticks.
     */
    private int timer = 0;

    public FakePlayerEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Adds four attribute values (20, 0.3, 4, 32) to the builder returned by
     * PathfinderMob.m_21552_.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    /**
     * Priority numbers, not the order of insertion, decide which goal wins, so FloatGoal at 0
     * outranks the others even though it is added last.
     */
    @Override
    protected void m_8099_() {
        // Ambient behavior
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(0, new FloatGoal(this));
    }

    @Override
    public void m_8119_() {
        // Runs the inherited tick first, then sets these two flags again on every tick, overriding
        // whatever else set them in between.
        super.m_8119_();
        this.m_21557_(false);
        this.m_20331_(true);

        // This age check runs before the f_46443_ return, so it applies wherever the entity ticks:
        // once f_19797_ passes 200 the entity calls m_146870_ and does nothing more.
        if (this.f_19797_ > 200) {
            this.m_146870_();
            return;
        }

        if (this.m_9236_().f_46443_) return;

        // Server-side logic
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // Find nearest player
            Player player = serverLevel.m_45930_(this, 30.0D);

            // With no player within 30 blocks the timer does not advance and none of the rolls
            // below happen.
            if (player == null) return;

            // Take the player's nickname
            this.m_6593_(player.m_7755_());
            this.m_20340_(true);
            timer++;

            // Distance to player
            double dist = this.m_20270_(player);

            // Look at player
            this.m_21391_(player, 100.0F, 100.0F);

            // Velocity matching (subtle)
            if (timer % 10 == 0) {
                // On every tenth counted tick the player's motion, scaled by 0.8, is passed to
                // m_20256_, e.g. (0.5, 0, -0.25) becomes (0.4, 0, -0.2).
                Vec3 playerMotion = player.m_20184_();

                // Try to force player motion match
                this.m_20256_(playerMotion.m_82490_(0.8)); // Slightly slower
            }

            // Interaction Freeze:
            boolean lookingAtMe = isPlayerLookingAtMe(player);
            // Placed after the motion copy so that a watched entity ends the tick with the three
            // zero components rather than the copied motion.
            if (lookingAtMe) {
                // Freeze!
                this.m_20334_(0.0, 0.0, 0.0);
            }

            // Teleport behind randomly
            if (serverLevel.f_46441_.m_188501_() < 0.005f) {
                // Teleport 6 blocks behind (ambush)
                Vec3 lookVec = player.m_20154_();
                // A 0.5% roll per tick. The target is the player's x and z minus six times the
                // horizontal parts of the player's look vector, with the player's y unchanged;
                // facing (1, 0, 0) from x = 10 gives tx = 4.
                double tx = player.m_20185_() - lookVec.f_82479_ * 6;
                double tz = player.m_20189_() - lookVec.f_82481_ * 6;
                this.m_6021_(tx, player.m_20186_(), tz);
                serverLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE,
                        1.0f, 0.5f);
            }

            // Disappear
            if (serverLevel.f_46441_.m_188501_() < 0.002f) {
                // A 0.2% roll per tick. The sound is played at the position read after m_146870_,
                // and the return keeps the transformation roll from also firing.
                this.m_146870_();
                serverLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE,
                        1.0f, 1.0f);
                return;
            }

            // TRANSFORMATION
            if (dist < 3 && serverLevel.f_46441_.m_188501_() < 0.01f) {
                HorrorEntity horror = new HorrorEntity(ModEntities.HORROR_ENTITY.get(), serverLevel);

                horror.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
                serverLevel.m_7967_(horror);
                this.m_146870_();

                serverLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_11850_, SoundSource.HOSTILE, 1.0f,
                        0.4f);
            }
        }
    }

    /**
     * Both vectors are normalised, so their dot product is the cosine of the angle between the
     * player's view and the direction to this entity; above 0.8 means within about 37 degrees.
     */
    private boolean isPlayerLookingAtMe(Player player) {
        Vec3 viewVector = player.m_20252_(1.0F).m_82541_();
        Vec3 toEntity = this.m_20182_().m_82546_(player.m_20182_()).m_82541_();
        return viewVector.m_82526_(toEntity) > 0.8D; // Looking almost directly at us
    }

    /**
     * A null player is ignored. Otherwise the entity moves to the player's exact coordinates and
     * plays a sound there, and the chat line is sent only when the player is a ServerPlayer.
     */
    public void teleportToPlayerAndSayBye(Player player) {
        if (player == null)
            return;

        // Teleport
        this.m_6021_(player.m_20185_(), player.m_20186_(), player.m_20189_());

        // Sound
        this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1.0f,
                1.0f);

        // Chat message
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_(Component.m_237113_("§ebye"));
        }
    }
}
