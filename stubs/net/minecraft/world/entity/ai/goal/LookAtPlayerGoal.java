// Stand-in for Minecraft 1.20.1's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    final Mob mob;
    final float lookDistance;
    Entity lookAt;
    int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookDistance = lookDistance;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    public boolean m_8036_() {
        if (mob.m_217043_().m_188501_() >= 0.02F) return false;
        lookAt = mob.m_5448_() != null ? mob.m_5448_() : mob.m_9236_().m_45930_(mob, lookDistance);
        return lookAt != null;
    }
    public boolean m_8045_() { return lookAt.m_6084_() && mob.m_20280_(lookAt) <= lookDistance * lookDistance && lookTime > 0; }
    public void m_8056_() { lookTime = 20 + mob.m_217043_().m_188503_(20); }
    public void m_8037_() {
        mob.m_21563_().m_24960_(lookAt, 10, 40);
        lookTime--;
    }
}
