// Stand-in for Minecraft 1.20.1's Explosion.
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class Explosion {
    private final Level level;
    private final double x, y, z;
    private final float radius;
    private final boolean destroyBlocks;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean destroyBlocks) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.destroyBlocks = destroyBlocks;
    }

    public void m_46061_() {
        if (!destroyBlocks) return;
        int r = (int) Math.ceil(radius);
        BlockPos center = BlockPos.m_274561_(x, y, z);
        for (int dx = -r; dx <= r; dx++)
            for (int dy = -r; dy <= r; dy++)
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = center.m_7918_(dx, dy, dz);
                    if (dx * dx + dy * dy + dz * dz <= radius * radius && !level.m_8055_(pos).m_60795_()
                            && level.m_8055_(pos).m_60734_().m_7325_() < 1200.0F) toBlow.add(pos);
                }
    }

    public void m_46075_(boolean spawnParticles) {
        for (BlockPos pos : toBlow) level.m_7471_(pos, false);
    }
}
