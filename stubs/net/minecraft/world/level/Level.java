// Stand-in for Minecraft 1.20.1's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = key("overworld");
    public static final ResourceKey<Level> f_46429_ = key("the_nether");
    public static final ResourceKey<Level> f_46430_ = key("the_end");
    private static final Map<ResourceKey<Biome>, Biome> BIOMES = new HashMap<>();
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final ResourceKey<Level> dimension;
    private final DamageSources damageSources = new DamageSources();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<Long, BlockState> blocks = new HashMap<>();
    private final Map<Long, Integer> columnTops = new HashMap<>();
    private final Map<Long, BlockEntity> blockEntities = new HashMap<>();
    private final List<Map.Entry<BoundingBox, ResourceKey<Biome>>> biomes = new ArrayList<>();
    public final List<String> recorded = new ArrayList<>();
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, boolean clientSide) { this(dimension, clientSide, RandomSource.m_216327_()); }

    protected Level(ResourceKey<Level> dimension, boolean clientSide, RandomSource random) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.f_46441_ = random;
    }

    private static ResourceKey<Level> key(String name) { return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(name)); }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public boolean m_5776_() { return f_46443_; }

    @Nullable
    public MinecraftServer m_7654_() { return null; }

    public DamageSources m_269111_() { return damageSources; }

    public long m_46467_() { return gameTime; }

    public int m_141937_() { return -64; }

    public int m_151558_() { return 320; }

    public boolean m_151570_(BlockPos pos) { return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_(); }

    public boolean m_46749_(BlockPos pos) { return !m_151570_(pos); }

    private static long pack(int x, int y, int z) { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL; }

    private static long column(int x, int z) { return (long) x << 32 | z & 0xFFFFFFFFL; }

    private BlockState terrain(int y) {
        if (y < m_141937_() || y >= m_151558_()) return Blocks.f_50016_.m_49966_();
        if (y == m_141937_()) return Blocks.f_50752_.m_49966_();
        if (y < 60) return Blocks.f_50069_.m_49966_();
        if (y < 63) return Blocks.f_50493_.m_49966_();
        return y == 63 ? Blocks.f_50440_.m_49966_() : Blocks.f_50016_.m_49966_();
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pack(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        return state != null ? state : terrain(pos.m_123342_());
    }

    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_151570_(pos)) return false;
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        long key = pack(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        blocks.put(key, state);
        if (!state.m_60795_()) columnTops.merge(column(pos.m_123341_(), pos.m_123343_()), pos.m_123342_(), Math::max);
        BlockEntity be = blockEntities.get(key);
        if (be != null && old.m_60734_() != state.m_60734_()) {
            be.m_7651_();
            blockEntities.remove(key);
            be = null;
        }
        if (be != null) be.m_155250_(state);
        else if (state.m_60734_() instanceof EntityBlock entityBlock) {
            be = entityBlock.m_142194_(pos, state);
            if (be != null) {
                be.m_142339_(this);
                blockEntities.put(key, be);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, m_6425_(pos).m_76170_() ? m_8055_(pos) : Blocks.f_50016_.m_49966_(), 3); }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        recorded.add("destroy " + state + " at " + pos);
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pack(pos.m_123341_(), pos.m_123342_(), pos.m_123343_())); }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = Math.max(63, columnTops.getOrDefault(column(x, z), m_141937_()));
        for (int y = top; y >= m_141937_(); y--) {
            if (type.m_64299_().test(m_8055_(new BlockPos(x, y, z)))) return y + 1;
        }
        return m_141937_();
    }

    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_()); }

    public boolean m_45527_(BlockPos pos) { return pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_()); }

    public void setBiome(BoundingBox area, ResourceKey<Biome> biome) { biomes.add(0, Map.entry(area, biome)); }

    public Holder<Biome> m_204166_(BlockPos pos) {
        ResourceKey<Biome> key = Biomes.f_48202_;
        for (Map.Entry<BoundingBox, ResourceKey<Biome>> e : biomes) {
            if (e.getKey().m_71051_(new BlockPos(pos.m_123341_(), 0, pos.m_123343_()))) {
                key = e.getValue();
                break;
            }
        }
        return new Holder.Reference<>(key, BIOMES.computeIfAbsent(key, k -> new Biome()));
    }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    public LevelEntityGetter<Entity> m_142646_() { return () -> new ArrayList<>(entities); }

    @Nullable
    public Entity m_6815_(int id) {
        for (Entity e : entities) if (e.m_19879_() == id) return e;
        return null;
    }

    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p && !p.m_213877_()) players.add(p);
        return players;
    }

    @Nullable
    public Player m_46003_(UUID id) {
        for (Player p : m_6907_()) if (p.m_20148_().equals(id)) return p;
        return null;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) {
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    @Nullable
    public Player m_45924_(double x, double y, double z, double distance, boolean creativePlayers) {
        Player nearest = null;
        double best = -1.0;
        for (Player p : m_6907_()) {
            if (p.m_5833_()) continue;
            double d = p.m_20275_(x, y, z);
            if ((distance < 0.0 || d < distance * distance) && (best == -1.0 || d < best)) {
                best = d;
                nearest = p;
            }
        }
        return nearest;
    }

    @Nullable
    public Player m_45930_(Entity entity, double distance) { return m_45924_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), distance, false); }

    public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        recorded.add(String.format("sound %s %s %.1f %.1f %.1f", sound, source.m_12676_(), x, y, z));
    }

    public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_7605_(Entity entity, byte event) { }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_255391_(source, x, y, z, radius, false, interaction);
    }

    public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction != ExplosionInteraction.NONE);
        recorded.add(String.format("explosion %.1f %.1f %.1f %.1f", x, y, z, radius));
        explosion.m_46061_();
        explosion.m_46075_(true);
        return explosion;
    }

    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_(), to = context.m_45693_(), delta = to.m_82546_(from);
        double length = delta.m_82553_();
        Direction face = Direction.UP;
        double ax = Math.abs(delta.f_82479_), ay = Math.abs(delta.f_82480_), az = Math.abs(delta.f_82481_);
        if (ax >= ay && ax >= az) face = delta.f_82479_ > 0 ? Direction.WEST : Direction.EAST;
        else if (az >= ay) face = delta.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH;
        else if (delta.f_82480_ > 0) face = Direction.DOWN;
        BlockPos last = null;
        for (double t = 0.0; t <= length; t += 0.05) {
            Vec3 point = length == 0.0 ? from : from.m_82549_(delta.m_82490_(t / length));
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            if (pos.equals(last)) continue;
            last = pos;
            if (context.hits(m_8055_(pos))) return new BlockHitResult(point, face, pos, false);
        }
        return BlockHitResult.m_82426_(to, face, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
