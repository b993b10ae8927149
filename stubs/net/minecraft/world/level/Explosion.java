// Stand-in for Minecraft 1.20.1's Explosion.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class Explosion {
    private final Level level;
    private final double x, y, z;
    private final float radius;
    private final boolean destroyBlocks;

    public Explosion(Level level, double x, double y, double z, float radius, boolean destroyBlocks) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.destroyBlocks = destroyBlocks;
    }

    public void m_46061_() {
        int r = destroyBlocks ? (int) radius : -1;
        for (int dx = -r; dx <= r; dx++)
            for (int dy = -r; dy <= r; dy++)
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
                    if (dx * dx + dy * dy + dz * dz <= radius * radius && level.m_8055_(pos).m_60734_().m_7325_() < 1200.0F) level.m_7471_(pos, false);
                }
    }
}
