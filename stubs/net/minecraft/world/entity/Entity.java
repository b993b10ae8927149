// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> implements CommandSource {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> f_19847_;
    private int f_19848_ = ENTITY_COUNTER.incrementAndGet();
    private Level f_19853_;
    private Vec3 f_19825_ = Vec3.f_82478_;
    private Vec3 f_19827_ = Vec3.f_82478_;
    private float f_19857_;
    private float f_19858_;
    private AABB f_19828_ = new AABB(0, 0, 0, 0, 0, 0);
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    @Nullable
    private RemovalReason f_146795_;
    protected UUID f_19820_ = UUID.randomUUID();
    private boolean f_19840_;
    @Nullable
    private Component customName;
    private boolean customNameVisible;

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.f_19847_ = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0.0, 0.0, 0.0);
        this.gatherCapabilities();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> m_6095_() { return f_19847_; }
    public int m_19879_() { return f_19848_; }
    public UUID m_20148_() { return f_19820_; }
    public void m_20084_(UUID uuid) { f_19820_ = uuid; }
    public String m_20149_() { return f_19820_.toString(); }
    public Level m_9236_() { return f_19853_; }
    protected void m_284535_(Level level) { f_19853_ = level; }
    @Nullable
    public MinecraftServer m_20194_() { return f_19853_.m_7654_(); }
    public DamageSources m_269291_() { return f_19853_.m_269111_(); }

    public void m_8119_() { m_6075_(); }

    public void m_6075_() { f_19797_++; }

    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    public final void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_142687_(RemovalReason reason) {
        if (f_146795_ == null) f_146795_ = reason;
        if (reason.m_146965_()) invalidateCaps();
    }
    public final boolean m_213877_() { return f_146795_ != null; }
    protected void m_146912_() { f_146795_ = null; }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_5833_() { return false; }

    public final double m_20185_() { return f_19825_.f_82479_; }
    public final double m_20186_() { return f_19825_.f_82480_; }
    public final double m_20189_() { return f_19825_.f_82481_; }
    public Vec3 m_20182_() { return f_19825_; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_())); }
    public ChunkPos m_146902_() { return new ChunkPos(m_20183_().m_123341_() >> 4, m_20183_().m_123343_() >> 4); }

    public void m_6034_(double x, double y, double z) {
        f_19825_ = new Vec3(x, y, z);
        float w = m_20205_() / 2.0F;
        m_20011_(new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w));
    }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_146922_(yRot);
        m_146926_(xRot);
        m_6034_(x, y, z);
    }
    public void m_6021_(double x, double y, double z) { m_7678_(x, y, z, m_146908_(), m_146909_()); }

    public float m_146908_() { return f_19857_; }
    public void m_146922_(float yRot) { f_19857_ = yRot; }
    public float m_146909_() { return f_19858_; }
    public void m_146926_(float xRot) { f_19858_ = xRot; }
    public float m_6080_() { return 0.0F; }
    public void m_5616_(float yHeadRot) { }

    public Direction m_6350_() { return Direction.m_122364_(m_146908_()); }

    public Vec3 m_20154_() { return m_20171_(m_146909_(), m_146908_()); }
    public final Vec3 m_20252_(float partialTicks) { return m_20171_(m_146909_(), m_146908_()); }
    protected final Vec3 m_20171_(float xRot, float yRot) {
        double x = Math.toRadians(xRot), y = Math.toRadians(-yRot);
        return new Vec3(Math.sin(y) * Math.cos(x), -Math.sin(x), Math.cos(y) * Math.cos(x));
    }
    public final Vec3 m_20299_(float partialTicks) { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public final Vec3 m_146892_() { return m_20299_(1.0F); }
    public double m_20188_() { return m_20186_() + m_20192_(); }
    public float m_20192_() { return m_20206_() * 0.85F; }
    protected void lookAtPos(Vec3 target) {
        double dx = target.f_82479_ - m_20185_(), dy = target.f_82480_ - m_20188_(), dz = target.f_82481_ - m_20189_();
        m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
        m_5616_(m_146908_());
    }

    public final AABB m_20191_() { return f_19828_; }
    public final void m_20011_(AABB box) { f_19828_ = box; }
    public final float m_20205_() { return f_19847_.m_20678_(); }
    public final float m_20206_() { return f_19847_.m_20679_(); }

    public Vec3 m_20184_() { return f_19827_; }
    public void m_20256_(Vec3 motion) { f_19827_ = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_5997_(double x, double y, double z) { m_20256_(m_20184_().m_82520_(x, y, z)); }

    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
    public double m_20280_(Entity other) { return m_20238_(other.m_20182_()); }
    public double m_20238_(Vec3 pos) { return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public double m_20275_(double x, double y, double z) {
        double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Component m_7755_() { return customName != null ? customName : m_5677_(); }
    protected Component m_5677_() { return f_19847_.m_20676_(); }
    public Component m_5446_() { return m_7755_(); }
    public void m_6593_(@Nullable Component name) { customName = name; }
    public void m_20340_(boolean visible) { customNameVisible = visible; }
    public String m_6302_() { return m_20149_(); }

    public void m_20331_(boolean invulnerable) { f_19840_ = invulnerable; }
    public boolean m_6673_(DamageSource source) { return m_213877_() || f_19840_; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_6094_() { return false; }
    public boolean m_20069_() { return f_19853_.m_8055_(m_20183_()).m_60819_().m_76152_() == Fluids.f_76193_; }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.m_5594_(null, m_20183_(), sound, m_5720_(), volume, pitch);
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(this, m_20182_(), f_19853_ instanceof ServerLevel sl ? sl : null, m_8088_(), m_7755_().getString(), m_5446_(), m_20194_(), this);
    }
    protected int m_8088_() { return 0; }
    public boolean m_20310_(int level) { return m_8088_() >= level; }
    @Override
    public void m_213846_(Component message) { }

    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128347_("PosX", m_20185_());
        tag.m_128347_("PosY", m_20186_());
        tag.m_128347_("PosZ", m_20189_());
        tag.m_128350_("YRot", m_146908_());
        tag.m_128350_("XRot", m_146909_());
        tag.m_128379_("Invulnerable", f_19840_);
        tag.m_128362_("UUID", f_19820_);
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        tag.m_128365_("ForgeCaps", serializeCaps());
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        m_7678_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
        f_19840_ = tag.m_128471_("Invulnerable");
        if (tag.m_128441_("UUID")) f_19820_ = tag.m_128342_("UUID");
        if (tag.m_128441_("CustomName")) customName = Component.m_237113_(tag.m_128461_("CustomName"));
        if (tag.m_128441_("ForgeCaps")) deserializeCaps(tag.m_128469_("ForgeCaps"));
        m_7378_(tag);
    }

    @Override
    public boolean equals(Object o) { return o instanceof Entity e && e.f_19848_ == f_19848_; }
    @Override
    public int hashCode() { return f_19848_; }
    @Override
    public String toString() { return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + f_19848_ + ", x=" + m_20185_() + ", y=" + m_20186_() + ", z=" + m_20189_() + "]"; }

    public enum RemovalReason {
        KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);
        private final boolean destroy;
        RemovalReason(boolean destroy, boolean save) { this.destroy = destroy; }
        public boolean m_146965_() { return destroy; }
    }
}
