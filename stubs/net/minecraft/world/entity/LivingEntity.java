// Stand-in for Minecraft 1.20.1's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    final Map<Attribute, AttributeInstance> attributes;
    final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    float health;
    int f_20919_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.m_22297_(type).createInstances();
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() { return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7); }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0; }
    protected void m_6138_() { }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || m_213877_() || f_19840_ || health <= 0) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return false;
        m_21153_(health - event.getAmount());
        if (health <= 0) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        return true;
    }

    public boolean m_7292_(MobEffectInstance e) {
        MobEffectInstance old = effects.putIfAbsent(e.m_19544_(), e);
        if (old != null) old.m_19558_(e);
        return true;
    }
    public RandomSource m_217043_() { return f_19796_; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(e -> !e.tickDown());
        if (health <= 0) {
            if (++f_20919_ >= 20 && !(this instanceof Player)) m_142687_(RemovalReason.KILLED);
        } else if (!(this instanceof Mob m && m.noAi)) {
            m_6140_();
            m_6034_(m_20185_() + f_19827_.f_82479_, m_20186_() + f_19827_.f_82480_, m_20189_() + f_19827_.f_82481_);
            f_19827_ = f_19827_.m_82490_(0.91);
        }
    }

    protected void m_6140_() { }
}
