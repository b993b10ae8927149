// Stand-in for Minecraft 1.20.1's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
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
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final ResourceKey<Level> dimension;
    private final DamageSources damageSources = new DamageSources();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Integer> columnTops = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Map.Entry<BoundingBox, ResourceKey<Biome>>> biomes = new ArrayList<>();
    public final List<String> recorded = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean clientSide) { this(dimension, clientSide, RandomSource.m_216327_()); }

    protected Level(ResourceKey<Level> dimension, boolean clientSide, RandomSource random) {
        this.dimension = dimension;
        f_46443_ = clientSide;
        f_46441_ = random;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public boolean m_5776_() { return f_46443_; }
    public MinecraftServer m_7654_() { return null; }
    public DamageSources m_269111_() { return damageSources; }
    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }
    public boolean m_151570_(BlockPos pos) { return pos.m_123342_() < -64 || pos.m_123342_() >= 320; }
    public boolean m_7232_(int x, int z) { return true; }
    public boolean m_46749_(BlockPos pos) { return !m_151570_(pos) && m_7232_(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }

    public BlockState m_8055_(BlockPos pos) {
        int y = pos.m_123342_();
        Block b = y == -64 ? Blocks.f_50752_ : y < -64 ? Blocks.f_50016_ : y < 60 ? Blocks.f_50069_ : y < 63 ? Blocks.f_50493_ : y == 63 ? Blocks.f_50440_ : Blocks.f_50016_;
        return blocks.getOrDefault(pos, b.m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (m_151570_(pos) || old == state) return false;
        blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (!state.m_60795_()) columnTops.merge(new BlockPos(pos.m_123341_(), 0, pos.m_123343_()), pos.m_123342_(), Math::max);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && old.m_60734_() != state.m_60734_()) {
            be.m_7651_();
            blockEntities.remove(pos);
        } else if (be != null) be.m_155250_(state);
        if (blockEntities.get(pos) == null && state.m_60734_() instanceof EntityBlock eb && (be = eb.m_142194_(pos, state)) != null) {
            be.m_142339_(this);
            blockEntities.put(pos, be);
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, m_8055_(pos).m_60819_().m_76170_() ? m_8055_(pos) : Blocks.f_50016_.m_49966_(), 3); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        if (!m_7232_(x >> 4, z >> 4)) return m_141937_();
        for (int y = Math.max(63, columnTops.getOrDefault(new BlockPos(x, 0, z), -64)); y >= -64; y--)
            if (type.m_64299_().test(m_8055_(new BlockPos(x, y, z)))) return y + 1;
        return -64;
    }

    public boolean m_45527_(BlockPos pos) { return pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_()); }
    public void setBiome(BoundingBox area, ResourceKey<Biome> biome) { biomes.add(0, Map.entry(area, biome)); }

    public Holder<Biome> m_204166_(BlockPos pos) {
        ResourceKey<Biome> key = Biomes.f_48202_;
        for (Map.Entry<BoundingBox, ResourceKey<Biome>> e : biomes)
            if (e.getKey().m_71051_(new BlockPos(pos.m_123341_(), 0, pos.m_123343_()))) {
                key = e.getValue();
                break;
            }
        return new Holder.Reference<>(key, new Biome());
    }

    public boolean m_7967_(Entity entity) { return !MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)) && entities.add(entity); }
    public LevelEntityGetter<Entity> m_142646_() { return () -> new ArrayList<>(entities); }

    public Entity m_6815_(int id) { return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null); }

    public List<? extends Player> m_6907_() { return m_45976_(Player.class, null); }

    public Player m_46003_(UUID id) { return m_6907_().stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities))
            if (type.isInstance(e) && !e.m_213877_() && (box == null || e.m_20191_().m_82381_(box))) found.add(type.cast(e));
        return found;
    }

    public Player m_45930_(Entity entity, double distance) {
        Player nearest = null;
        double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Player p : m_6907_()) {
            double d = p.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            if (!p.m_5833_() && d < best) {
                best = d;
                nearest = p;
            }
        }
        return nearest;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        recorded.add("sound " + sound + " " + source.m_12676_() + " " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
    }

    public void m_7605_(Entity entity, byte event) { }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        recorded.add(String.format("explosion %.1f %.1f %.1f %.1f", x, y, z, radius));
        Explosion explosion = new Explosion(this, x, y, z, radius, interaction != ExplosionInteraction.NONE);
        explosion.m_46061_();
        return explosion;
    }

    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_(), to = context.m_45693_(), delta = to.m_82546_(from);
        double length = delta.m_82553_();
        for (double t = 0.0; t < length; t += 0.05) {
            Vec3 point = from.m_82549_(delta.m_82490_(t / length));
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            if (m_8055_(pos).m_280296_()) return new BlockHitResult(point, Direction.UP, pos, false);
        }
        return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    public enum ExplosionInteraction { NONE, BLOCK }
}
