// Stand-in for Minecraft 1.20.1's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private float health;
    protected boolean f_20890_;
    public int f_20919_;
    public float f_20885_;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type).createInstances();
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    @Override
    protected void m_8097_() { }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = m_21051_(attribute);
        return instance != null ? instance.m_22135_() : attribute.m_22082_();
    }

    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }
    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return m_21223_() <= 0.0F; }
    @Override
    public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }
    @Override
    public boolean m_6094_() { return m_6084_() && !m_5833_(); }
    protected void m_6138_() { }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0.0F) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        m_21153_(m_21223_() - event.getAmount());
        if (m_21224_()) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        f_20890_ = true;
    }

    @Override
    public void m_6074_() { m_6469_(m_269291_().m_269264_(), Float.MAX_VALUE); }

    @Nullable
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public void m_6703_(@Nullable LivingEntity attacker) {
        lastHurtByMob = attacker;
        lastHurtByMobTimestamp = f_19797_;
    }

    public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }
    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        if (old == null) activeEffects.put(effect.m_19544_(), effect);
        else old.m_19558_(effect);
        return true;
    }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public boolean m_21195_(MobEffect effect) { return activeEffects.remove(effect) != null; }

    public RandomSource m_217043_() { return f_19796_; }
    public ItemStack m_21120_(InteractionHand hand) { return ItemStack.f_41583_; }
    public void m_6674_(InteractionHand hand) { }
    @Override
    public float m_6080_() { return f_20885_; }
    @Override
    public void m_5616_(float yHeadRot) { f_20885_ = yHeadRot; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) activeEffects.values().removeIf(effect -> !effect.tickDown());
        if (m_21224_()) m_6153_();
        else m_8107_();
    }

    protected void m_6153_() {
        if (++f_20919_ >= 20 && !(this instanceof Player)) m_142687_(RemovalReason.KILLED);
    }

    public void m_8107_() {
        if (isImmobile()) return;
        if (!m_9236_().f_46443_) m_6140_();
        Vec3 motion = m_20184_();
        if (motion.f_82479_ != 0.0 || motion.f_82480_ != 0.0 || motion.f_82481_ != 0.0) {
            m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
            m_20256_(motion.m_82490_(0.91));
        }
    }

    protected boolean isImmobile() { return m_21224_(); }

    protected void m_6140_() { }

    @Override
    protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }
    @Override
    protected void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health")); }
}
