package com.example.discai.sound;

import com.example.discai.entity.ModEntities;
import com.example.discai.network.JumpscarePacket;
import com.example.discai.network.ModMessages;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SoundOnAttackHandler {

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        Entity attacker = event.getSource().m_7639_();
        if (attacker == null) return;

        boolean modEntity = ModEntities.ENTITY_TYPES.getEntries().stream()
                .anyMatch(entry -> entry.get() == attacker.m_6095_());
        if (modEntity) {
            ModMessages.sendToPlayer(player, new JumpscarePacket());
        }
    }
}
