// Stand-in for Minecraft 1.20.1's ChunkAccess.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ChunkAccess {
    protected final ChunkPos f_187604_;

    protected ChunkAccess(ChunkPos pos) { f_187604_ = pos; }

    public ChunkPos m_7697_() { return f_187604_; }
    public abstract LevelAccessor getWorldForge();
    public BlockState m_8055_(BlockPos pos) { return getWorldForge().m_8055_(pos); }
}
