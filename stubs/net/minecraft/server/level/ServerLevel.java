// Stand-in for Minecraft 1.20.1's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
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
    public BlockPos m_220360_() { return new BlockPos(0, m_6924_(Heightmap.Types.MOTION_BLOCKING, 0, 0), 0); }
    @SuppressWarnings("unchecked")
    public List<ServerPlayer> m_6907_() { return (List<ServerPlayer>) super.m_6907_(); }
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

    public boolean m_7232_(int x, int z) { return chunks.containsKey(new ChunkPos(x, z)); }
    public LevelChunk m_46745_(BlockPos pos) { return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }

    public LevelChunk m_6325_(int x, int z) {
        ChunkPos pos = new ChunkPos(x, z);
        LevelChunk chunk = chunks.get(pos);
        if (chunk == null) {
            chunks.put(pos, chunk = new LevelChunk(this, pos));
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, true));
        }
        return chunk;
    }

    public void tickLevel() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this, () -> true));
        for (ServerPlayer player : m_6907_())
            for (int dx = -2; dx <= 2; dx++)
                for (int dz = -2; dz <= 2; dz++) m_6325_(player.m_146902_().f_45578_ + dx, player.m_146902_().f_45579_ + dz);
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.m_213877_() || entity.m_9236_() != this) continue;
            entity.m_8119_();
            AABB box = entity.m_20191_().m_82400_(-1.0E-7);
            for (int x = (int) Math.floor(box.f_82288_); x <= Math.floor(box.f_82291_); x++)
                for (int y = (int) Math.floor(box.f_82289_); y <= Math.floor(box.f_82292_); y++)
                    for (int z = (int) Math.floor(box.f_82290_); z <= Math.floor(box.f_82293_); z++) {
                        if (entity.m_213877_() || entity.m_9236_() != this) break;
                        BlockPos pos = new BlockPos(x, y, z);
                        m_8055_(pos).m_60682_(this, pos, entity);
                    }
        }
        entities.removeIf(Entity::m_213877_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this, () -> true));
    }
}
