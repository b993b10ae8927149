// Stand-in for Minecraft 1.20.1's MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.*;

public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) { this.f_24974_ = mob; }


    public void m_6849_(double x, double y, double z, double speed) {
        f_24975_ = x;
        f_24976_ = y;
        f_24977_ = z;
        f_24978_ = speed;
        f_24981_ = Operation.MOVE_TO;
    }

    protected Attribute speedAttribute() { return Attributes.f_22279_; }

    public void m_8126_() {
        if (f_24981_ != Operation.MOVE_TO) return;
        f_24981_ = Operation.WAIT;
        double dx = f_24975_ - f_24974_.m_20185_(), dy = f_24976_ - f_24974_.m_20186_(), dz = f_24977_ - f_24974_.m_20189_();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = f_24978_ * f_24974_.m_21133_(speedAttribute());
        if (dist <= step || dist < 1.0E-4) {
            f_24974_.m_6034_(f_24975_, f_24976_, f_24977_);
            return;
        }
        f_24974_.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
        f_24974_.m_6034_(f_24974_.m_20185_() + dx / dist * step, f_24974_.m_20186_() + dy / dist * step, f_24974_.m_20189_() + dz / dist * step);
    }

    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
