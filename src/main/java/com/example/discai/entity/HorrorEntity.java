package com.example.discai.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HorrorEntity extends Monster {

    public HorrorEntity(EntityType<? extends HorrorEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
            .m_22268_(Attributes.f_22276_, 40.0)
            .m_22268_(Attributes.f_22279_, 0.3)
            .m_22268_(Attributes.f_22281_, 6.0)
            .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    protected void m_8099_() {
        addHostileGoals(this, this.f_21345_, this.f_21346_);
    }

    static void addHostileGoals(PathfinderMob mob, GoalSelector goals, GoalSelector targets) {
        goals.m_25352_(0, new FloatGoal(mob));
        goals.m_25352_(1, new MeleeAttackGoal(mob, 1.0, true));
        goals.m_25352_(2, new WaterAvoidingRandomStrollGoal(mob, 0.8));
        goals.m_25352_(3, new LookAtPlayerGoal(mob, Player.class, 8.0f));
        targets.m_25352_(1, new NearestAttackableTargetGoal<>(mob, Player.class, true));
    }
}
