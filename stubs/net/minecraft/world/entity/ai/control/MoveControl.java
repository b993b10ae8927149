// Stand-in for Minecraft 1.20.1's MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
    protected final Mob f_24974_;
    Vec3 wanted;
    double speed;

    public MoveControl(Mob mob) { f_24974_ = mob; }

    public void m_6849_(double x, double y, double z, double speed) {
        wanted = new Vec3(x, y, z);
        this.speed = speed;
    }

    public void m_8126_() {
        if (wanted == null) return;
        Vec3 d = wanted.m_82546_(f_24974_.m_20182_());
        double step = speed * f_24974_.m_21133_(Attributes.f_22279_), dist = d.m_82553_();
        if (dist > step) {
            f_24974_.m_146922_((float) Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90);
            d = d.m_82490_(step / dist);
        }
        d = d.m_82549_(f_24974_.m_20182_());
        f_24974_.m_6034_(d.f_82479_, d.f_82480_, d.f_82481_);
        wanted = null;
    }
}
