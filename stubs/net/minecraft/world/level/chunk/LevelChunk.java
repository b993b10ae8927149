// Stand-in for Minecraft 1.20.1's LevelChunk.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;

public class LevelChunk extends ChunkAccess {
    private final Level level;

    public LevelChunk(Level level, ChunkPos pos) {
        super(pos);
        this.level = level;
    }

    public LevelAccessor getWorldForge() { return level; }
}
