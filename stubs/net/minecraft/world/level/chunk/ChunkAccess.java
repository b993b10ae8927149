// Stand-in for Minecraft 1.20.1's ChunkAccess.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;

public abstract class ChunkAccess {
    protected final ChunkPos f_187604_;

    protected ChunkAccess(ChunkPos pos) { f_187604_ = pos; }

    public ChunkPos m_7697_() { return f_187604_; }
    public abstract LevelAccessor getWorldForge();
}
