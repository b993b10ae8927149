package com.example.discai.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class DVillagerEntity extends Monster {

    public DVillagerEntity(EntityType<? extends DVillagerEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
            .m_22268_(Attributes.f_22276_, 30.0)
            .m_22268_(Attributes.f_22279_, 0.3)
            .m_22268_(Attributes.f_22281_, 4.0)
            .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    protected void m_8099_() {
        HorrorEntity.addHostileGoals(this, this.f_21345_, this.f_21346_);
    }
}
