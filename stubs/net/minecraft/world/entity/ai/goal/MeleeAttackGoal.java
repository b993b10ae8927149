// Stand-in for Minecraft 1.20.1's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    final PathfinderMob mob;
    final double speed;
    final boolean follow;
    int path, attack;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
        follow = followingTargetEvenIfNotSeen;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    double reach(LivingEntity t) { return Math.pow(mob.m_20205_() * 2, 2) + t.m_20205_(); }
    public boolean m_8036_() { return mob.m_5448_() != null && mob.m_5448_().m_6084_(); }
    public boolean m_8045_() { return m_8036_() && (follow || !mob.m_21573_().m_26571_() || mob.m_20280_(mob.m_5448_()) <= reach(mob.m_5448_())); }
    public void m_8056_() { path = attack = 0; }
    public void m_8041_() { mob.m_21573_().m_26573_(); }
    public boolean m_6765_() { return true; }
    public void m_8037_() {
        LivingEntity t = mob.m_5448_();
        if (t == null) return;
        mob.m_21563_().m_24960_(t, 30, 30);
        if (--path <= 0) {
            path = 4 + mob.m_217043_().m_188503_(7);
            mob.m_21573_().m_5624_(t, speed);
        }
        if (--attack <= 0 && mob.m_20280_(t) <= reach(t)) {
            attack = 20;
            mob.m_7327_(t);
        }
    }
}
