package com.example.discai.entity;

import com.example.discai.config.ModConfig;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GiantFigureEntity extends Monster {

    private int lifeTicks = 0;

    public GiantFigureEntity(EntityType<? extends GiantFigureEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
            .m_22268_(Attributes.f_22276_, 200.0)
            .m_22268_(Attributes.f_22279_, 0.0)
            .m_22268_(Attributes.f_22277_, 64.0);
    }

    @Override
    protected void m_8099_() {
        // Stands still: no movement goals, only watches players
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 64.0f));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_ && ++lifeTicks >= ModConfig.COMMON.giantFigureLifeTicks.get()) {
            this.m_146870_();
        }
    }

    @Override
    public boolean m_6094_() {
        return false;
    }
}
