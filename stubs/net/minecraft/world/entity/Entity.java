// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> implements CommandSource {
    static int count;
    final EntityType<?> f_19847_;
    final int f_19848_ = ++count;
    protected Level f_19853_;
    Vec3 f_19825_, f_19827_ = Vec3.f_82478_;
    float f_19857_, f_19858_;
    AABB f_19828_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);
    protected RemovalReason f_146795_;
    protected UUID f_19820_ = UUID.randomUUID();
    boolean f_19840_;
    Component customName;

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        f_19847_ = type;
        f_19853_ = level;
        m_8097_();
        m_6034_(0, 0, 0);
        gatherCapabilities();
    }

    protected void m_8097_() { }
    protected void m_7378_(CompoundTag tag) { }
    protected void m_7380_(CompoundTag tag) { }

    public EntityType<?> m_6095_() { return f_19847_; }
    public int m_19879_() { return f_19848_; }
    public UUID m_20148_() { return f_19820_; }
    public Level m_9236_() { return f_19853_; }
    public DamageSources m_269291_() { return f_19853_.m_269111_(); }
    public void m_8119_() { f_19797_++; }

    public final void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_142687_(RemovalReason reason) {
        if (f_146795_ == null) f_146795_ = reason;
        if (reason != RemovalReason.CHANGED_DIMENSION) invalidateCaps();
    }
    public final boolean m_213877_() { return f_146795_ != null; }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_5833_() { return false; }

    public final double m_20185_() { return f_19825_.f_82479_; }
    public final double m_20186_() { return f_19825_.f_82480_; }
    public final double m_20189_() { return f_19825_.f_82481_; }
    public Vec3 m_20182_() { return f_19825_; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }
    public ChunkPos m_146902_() { return new ChunkPos(m_20183_()); }
    public void m_6034_(double x, double y, double z) {
        f_19825_ = new Vec3(x, y, z);
        float w = m_20205_() / 2;
        f_19828_ = new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        f_19857_ = yRot;
        f_19858_ = xRot;
        m_6034_(x, y, z);
    }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
    public float m_146908_() { return f_19857_; }
    public void m_146922_(float yRot) { f_19857_ = yRot; }
    public float m_146909_() { return f_19858_; }
    public void m_146926_(float xRot) { f_19858_ = xRot; }
    public Direction m_6350_() { return Direction.m_122364_(f_19857_); }
    public Vec3 m_20154_() { return m_20252_(1); }
    public final Vec3 m_20252_(float partialTicks) {
        double x = Math.toRadians(f_19858_), y = Math.toRadians(-f_19857_);
        return new Vec3(Math.sin(y) * Math.cos(x), -Math.sin(x), Math.cos(y) * Math.cos(x));
    }
    public final Vec3 m_20299_(float partialTicks) { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public double m_20188_() { return m_20186_() + m_20206_() * 0.85; }
    public void lookAtPos(Vec3 v) {
        double dx = v.f_82479_ - m_20185_(), dy = v.f_82480_ - m_20188_(), dz = v.f_82481_ - m_20189_();
        f_19858_ = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        f_19857_ = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
    }
    public final AABB m_20191_() { return f_19828_; }
    public final float m_20205_() { return f_19847_.width; }
    public final float m_20206_() { return f_19847_.height; }
    public Vec3 m_20184_() { return f_19827_; }
    public void m_20256_(Vec3 motion) { f_19827_ = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
    public double m_20280_(Entity other) { return m_20238_(other.f_19825_); }
    public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public double m_20275_(double x, double y, double z) {
        double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Component m_7755_() { return customName != null ? customName : Component.m_237115_(f_19847_.m_20675_()); }
    public void m_6593_(Component name) { customName = name; }
    public void m_20340_(boolean visible) { }
    public void m_20331_(boolean invulnerable) { f_19840_ = invulnerable; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_6094_() { return false; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.m_5594_(null, m_20183_(), sound, SoundSource.NEUTRAL, volume, pitch); }

    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(this, f_19825_, f_19853_ instanceof ServerLevel l ? l : null, m_8088_(), m_7755_().getString(), m_7755_(), f_19853_.m_7654_(), this);
    }
    protected int m_8088_() { return 0; }
    public boolean m_20310_(int level) { return m_8088_() >= level; }
    public void m_213846_(Component message) { }

    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128362_("UUID", f_19820_);
        tag.m_128365_("ForgeCaps", serializeCaps());
        m_7380_(tag);
        return tag;
    }
    public void m_20258_(CompoundTag tag) {
        f_19820_ = tag.m_128342_("UUID");
        deserializeCaps(tag.m_128469_("ForgeCaps"));
        m_7378_(tag);
    }

    public enum RemovalReason { KILLED, DISCARDED, CHANGED_DIMENSION }
}
