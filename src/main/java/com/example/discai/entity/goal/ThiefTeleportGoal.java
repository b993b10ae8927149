/*
 * Drives a ThiefEntity toward the nearest player within 30 of it who is not honest. It chases that
 * player while it can see them at middle range, steals from containers when close, and teleports
 * next to the player when sight is lost, the player is too far, or pathing stalls. m_8036_ picks
 * and stores the target, m_8056_ hands it to the thief and zeroes the three counters, m_8037_
 * chooses one action per call, and m_8041_ clears the target on both sides. All counters move by
 * one per m_8037_ call, so they count calls.
 */
package com.example.discai.entity.goal;

import com.example.discai.entity.ThiefEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ThiefTeleportGoal extends Goal {
    private final ThiefEntity thief;
    private Player target;
    private int teleportCooldown = 0;
    private int stealDelay = 0;
    private int stuckTimer = 0;
    private static final int STUCK_THRESHOLD = 40;

    public ThiefTeleportGoal(ThiefEntity thief) {
        this.thief = thief;
        // Claims MOVE and LOOK, so goals needing either flag do not run at the same time as this
        // one.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // A radius of 30.0 bounds the search; with no player in range the goal does not start.
        Player nearest = thief.m_9236_().m_45930_(thief, 30.0);
        if (nearest == null) return false;
        if (thief.isPlayerHonest(nearest)) return false;
        // The target is stored only after the honesty check, so m_8056_ always receives a player
        // that passed it.
        target = nearest;
        return true;
    }

    @Override
    public void m_8056_() {
        thief.setTargetPlayer(target);
        teleportCooldown = 0;
        stealDelay = 0;
        stuckTimer = 0;
    }

    @Override
    public void m_8037_() {
        // A missing target, or one whose m_6084_ is false, ends the goal before any distance is
        // read.
        if (target == null || !target.m_6084_()) {
            m_8041_();
            return;
        }

        double dist = thief.m_20280_(target);
        boolean hasLineOfSight = hasLineOfSightToTarget();

        // Distances are squared, like the radius * radius test in FearFromMobsHandler: 9 is 3
        // blocks and 225 is 15. For example, 100 (10 blocks) with sight lands here and chases.
        if (hasLineOfSight && dist > 9.0 && dist <= 225.0) {
            // stuckTimer counts consecutive calls on which m_26571_ is true; on call 41 the thief
            // teleports and the count restarts.
            if (thief.m_21573_().m_26571_()) {
                stuckTimer++;
                if (stuckTimer > STUCK_THRESHOLD) {
                    teleportToSafePosition();
                    stuckTimer = 0;
                }
            } else {
                stuckTimer = 0;
            }
            // The chase order is reissued on every call, including right after a stuck teleport.
            thief.m_21573_().m_5624_(target, 1.0D);
            return;
        }

        if (hasLineOfSight && dist <= 225.0) {
            // A squared distance of exactly 9.0 fails both this test and the chase test's > 9.0,
            // so that call does nothing.
            if (dist < 9.0) {
                if (stealDelay <= 0) {
                    thief.stealFromContainers(target);
                    // The first steal comes at once because m_8056_ zeroes stealDelay; later
                    // steals wait 100 calls.
                    stealDelay = 100;
                } else {
                    stealDelay--;
                }
            }
            return;
        }

        // With no sight, or beyond 15 blocks, a teleport happens, then 20 calls count down, so
        // teleports come once every 21 calls.
        if (teleportCooldown <= 0) {
            teleportToSafePosition();
            teleportCooldown = 20;
        } else {
            teleportCooldown--;
        }
    }

    private void teleportToSafePosition() {
        // The cast requires the thief to be in a ServerLevel. The search is centred on the
        // target's block position.
        BlockPos safePos = thief.findSafeTeleportPosition((ServerLevel) thief.m_9236_(), target.m_20183_());
        if (safePos != null) {
            // Adding 0.5 to x and z puts the thief in the middle of the chosen block.
            thief.m_6021_(safePos.m_123341_() + 0.5, safePos.m_123342_(), safePos.m_123343_() + 0.5);
        } else {
            // Fallback: use the WORLD_SURFACE height at the target's floored x and z, and keep the
            // target's exact x and z.
            int y = thief.m_9236_().m_6924_(Heightmap.Types.WORLD_SURFACE, (int) Math.floor(target.m_20185_()), (int) Math.floor(target.m_20189_()));
            thief.m_6021_(target.m_20185_(), y, target.m_20189_());
        }
        thief.m_21573_().m_26573_();
    }

    private boolean hasLineOfSightToTarget() {
        if (target == null) return false;
        // The ray runs from the thief's m_20299_(1.0f) point to the target's. Block collision
        // shapes stop it and fluids are ignored, so only MISS counts as sight.
        Vec3 from = thief.m_20299_(1.0f);
        Vec3 to = target.m_20299_(1.0f);
        HitResult result = thief.m_9236_().m_45547_(new ClipContext(from, to,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, thief));
        return result.m_6662_() == HitResult.Type.MISS;
    }

    @Override
    public boolean m_8045_() {
        // Sight is not required to keep running. The limit 900 is 30 squared, the same range used
        // to start.
        return target != null && target.m_6084_() && !thief.isPlayerHonest(target) && thief.m_20280_(target) < 900.0;
    }

    @Override
    public void m_8041_() {
        // Both the thief's stored player and the goal's are cleared, and the counters are zeroed
        // so the next start begins fresh.
        thief.setTargetPlayer(null);
        target = null;
        teleportCooldown = 0;
        stealDelay = 0;
        stuckTimer = 0;
        thief.m_21573_().m_26573_();
    }
}
