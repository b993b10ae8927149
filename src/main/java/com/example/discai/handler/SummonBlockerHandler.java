package com.example.discai.handler;

import com.example.discai.config.ModConfig;
import com.example.discai.entity.SpiderEntity;

import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SummonBlockerHandler {

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof SpiderEntity && !ModConfig.COMMON.horrorSpiderEnabled.get()) {
            event.setCanceled(true);
        }
    }
}
