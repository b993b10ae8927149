// Stand-in for Minecraft 1.20.1's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    protected double f_26497_;
    @Nullable
    private Vec3 target;
    private boolean canFloat;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    public boolean m_5624_(Entity entity, double speed) { return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }

    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        f_26497_ = speed;
        return true;
    }

    public boolean m_26571_() { return target == null; }
    public void m_26573_() { target = null; }
    public void m_7008_(boolean canFloat) { this.canFloat = canFloat; }

    public void m_7638_() {
        if (target == null) return;
        if (f_26494_.m_20238_(target) < 1.0) target = null;
        else f_26494_.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, f_26497_);
    }
}
