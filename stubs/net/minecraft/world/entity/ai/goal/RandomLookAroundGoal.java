// Stand-in for Minecraft 1.20.1's RandomLookAroundGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    final Mob mob;
    double angle;
    int lookTime;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() { return mob.m_217043_().m_188501_() < 0.02F; }
    public boolean m_8045_() { return lookTime >= 0; }
    public void m_8056_() {
        angle = Math.PI * 2 * mob.m_217043_().m_188500_();
        lookTime = 20 + mob.m_217043_().m_188503_(20);
    }
    public boolean m_6765_() { return true; }
    public void m_8037_() {
        lookTime--;
        mob.m_21563_().m_24946_(mob.m_20185_() + Math.cos(angle), mob.m_20188_(), mob.m_20189_() + Math.sin(angle));
    }
}
