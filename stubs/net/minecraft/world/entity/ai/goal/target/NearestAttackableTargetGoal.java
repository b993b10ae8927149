// Stand-in for Minecraft 1.20.1's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    final Class<T> type;
    LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) {
        super(mob, mustSee);
        this.type = type;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    public boolean m_8036_() {
        double r = m_7623_();
        found = f_26135_.m_217043_().m_188503_(5) != 0 ? null : f_26135_.m_9236_().m_45976_(type, f_26135_.m_20191_().m_82377_(r, r, r)).stream()
                .filter(e -> e != f_26135_ && e.m_6084_()).min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
        return found != null;
    }
    public void m_8056_() { f_26135_.m_6710_(found); }
}
