// Stand-in for Minecraft 1.20.1's FloatGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.material.Fluids;

public class FloatGoal extends Goal {
    final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.JUMP));
    }

    public boolean m_8036_() { return mob.m_9236_().m_8055_(mob.m_20183_()).m_60819_().m_76152_() == Fluids.f_76193_; }
    public boolean m_6765_() { return true; }
    public void m_8037_() { if (mob.m_217043_().m_188501_() < 0.8F) mob.m_20256_(mob.m_20184_().m_82520_(0, 0.04, 0)); }
}
