// Stand-in for Minecraft 1.20.1's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level {
    private static final int LOAD_RADIUS = 2;
    private final MinecraftServer server;
    private final long seed;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final StructureManager structureManager = new StructureManager();
    private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed) {
        super(dimension, false, RandomSource.m_216335_(seed));
        this.server = server;
        this.seed = seed;
    }

    public MinecraftServer m_7654_() { return server; }

    public long m_7328_() { return seed; }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    public StructureManager m_215010_() { return structureManager; }

    public BlockPos m_220360_() { return m_5452_(Heightmap.Types.MOTION_BLOCKING, BlockPos.f_121853_); }

    @SuppressWarnings("unchecked")
    public List<ServerPlayer> m_6907_() { return (List<ServerPlayer>) super.m_6907_(); }

    @Nullable
    public Entity m_8791_(UUID id) {
        for (Entity e : entities) if (e.m_20148_().equals(id)) return e;
        return null;
    }

    public void m_8834_(ServerPlayer player) { m_7967_(player); }

    public void m_8622_(ServerPlayer player) { m_7967_(player); }

    public void m_143261_(ServerPlayer player, Entity.RemovalReason reason) {
        entities.remove(player);
        player.m_142687_(reason);
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        recorded.add(String.format("particle %s %d %.1f %.1f %.1f", particle.m_6012_(), count, x, y, z));
        return count;
    }

    public LevelChunk m_6325_(int x, int z) {
        ChunkPos pos = new ChunkPos(x, z);
        LevelChunk chunk = chunks.get(pos);
        if (chunk == null) {
            chunks.put(pos, chunk = new LevelChunk(this, pos));
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, true));
        }
        return chunk;
    }

    public LevelChunk m_46745_(BlockPos pos) { return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }

    public void tickLevel() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this, () -> true));
        gameTime++;
        for (ServerPlayer player : m_6907_()) {
            ChunkPos center = player.m_146902_();
            for (int dx = -LOAD_RADIUS; dx <= LOAD_RADIUS; dx++)
                for (int dz = -LOAD_RADIUS; dz <= LOAD_RADIUS; dz++) m_6325_(center.f_45578_ + dx, center.f_45579_ + dz);
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.m_213877_() || entity.m_9236_() != this) continue;
            entity.m_8119_();
            if (!entity.m_213877_() && entity.m_9236_() == this) checkInsideBlocks(entity);
        }
        entities.removeIf(Entity::m_213877_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this, () -> true));
    }

    private void checkInsideBlocks(Entity entity) {
        AABB box = entity.m_20191_();
        BlockPos min = BlockPos.m_274561_(box.f_82288_ + 1.0E-7, box.f_82289_ + 1.0E-7, box.f_82290_ + 1.0E-7);
        BlockPos max = BlockPos.m_274561_(box.f_82291_ - 1.0E-7, box.f_82292_ - 1.0E-7, box.f_82293_ - 1.0E-7);
        for (int x = min.m_123341_(); x <= max.m_123341_(); x++)
            for (int y = min.m_123342_(); y <= max.m_123342_(); y++)
                for (int z = min.m_123343_(); z <= max.m_123343_(); z++) {
                    if (entity.m_213877_() || entity.m_9236_() != this) return;
                    BlockPos pos = new BlockPos(x, y, z);
                    m_8055_(pos).m_60682_(this, pos, entity);
                }
    }
}
