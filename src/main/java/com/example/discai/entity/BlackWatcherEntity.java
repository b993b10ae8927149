package com.example.discai.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BlackWatcherEntity extends BolotnoeMobEntity {

    public BlackWatcherEntity(EntityType<? extends BlackWatcherEntity> type, Level level) {
        super(type, level);
    }
}
