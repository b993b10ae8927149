package com.example.discai.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GiantAlexEntity extends GiantFigureEntity {

    public GiantAlexEntity(EntityType<? extends GiantAlexEntity> type, Level level) {
        super(type, level);
    }
}
