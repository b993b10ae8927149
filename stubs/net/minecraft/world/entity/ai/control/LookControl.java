// Stand-in for Minecraft 1.20.1's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    final Mob mob;
    Vec3 wanted;

    public LookControl(Mob mob) { this.mob = mob; }

    public void m_24960_(Entity e, float maxYRot, float maxXRot) { m_24946_(e.m_20185_(), e.m_20188_(), e.m_20189_()); }
    public void m_24946_(double x, double y, double z) { wanted = new Vec3(x, y, z); }
    public void m_8128_() {
        if (wanted != null) mob.lookAtPos(wanted);
        wanted = null;
    }
}
