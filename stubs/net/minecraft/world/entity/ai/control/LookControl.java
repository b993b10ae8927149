// Stand-in for Minecraft 1.20.1's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected int lookAtCooldown;

    public LookControl(Mob mob) { this.mob = mob; }

    public void m_24960_(Entity entity, float maxYRot, float maxXRot) { m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), maxYRot, maxXRot); }
    public void m_24946_(double x, double y, double z) { m_24950_(x, y, z, 10.0F, 40.0F); }
    public void m_24950_(double x, double y, double z, float maxYRot, float maxXRot) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        lookAtCooldown = 2;
    }

    public void m_8128_() {
        if (lookAtCooldown > 0) {
            lookAtCooldown--;
            double dx = wantedX - mob.m_20185_(), dy = wantedY - mob.m_20188_(), dz = wantedZ - mob.m_20189_();
            mob.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
            mob.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
            mob.m_5616_(mob.m_146908_());
        }
    }
}
