// Stand-in for Minecraft 1.20.1's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    final Mob mob;
    Vec3 target;
    double speed;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; }

    public boolean m_5624_(Entity e, double speed) { return m_26519_(e.m_20185_(), e.m_20186_(), e.m_20189_(), speed); }
    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }
    public boolean m_26571_() { return target == null; }
    public void m_26573_() { target = null; }
    public void m_7008_(boolean canFloat) { }
    public void m_7638_() {
        if (target != null && mob.m_20238_(target) < 1) target = null;
        if (target != null) mob.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, speed);
    }
}
