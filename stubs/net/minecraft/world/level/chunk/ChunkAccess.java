// Stand-in for Minecraft 1.20.1's ChunkAccess.
package net.minecraft.world.level.chunk;

import javax.annotation.Nullable;
import net.minecraft.world.level.*;

public abstract class ChunkAccess {
    protected final ChunkPos f_187604_;

    protected ChunkAccess(ChunkPos pos) { this.f_187604_ = pos; }

    public ChunkPos m_7697_() { return f_187604_; }

    @Nullable
    public LevelAccessor getWorldForge() { return null; }
}
