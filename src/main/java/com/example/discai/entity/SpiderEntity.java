package com.example.discai.entity;

import com.example.discai.config.ModConfig;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpiderEntity extends Monster {

    public SpiderEntity(EntityType<? extends SpiderEntity> type, Level level) {
        super(type, level);
        // Attributes are built before the config loads: apply the configured damage per spider
        this.m_21051_(Attributes.f_22281_).m_22100_(ModConfig.COMMON.spiderAttackDamage.get());
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
            .m_22268_(Attributes.f_22276_, 30.0)
            .m_22268_(Attributes.f_22279_, 0.35)
            .m_22268_(Attributes.f_22281_, 5.0)
            .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    protected void m_8099_() {
        HorrorEntity.addHostileGoals(this, this.f_21345_, this.f_21346_);
    }

    public Player getTargetPlayer(Level level) {
        return level.m_45930_(this, -1.0);
    }
}
