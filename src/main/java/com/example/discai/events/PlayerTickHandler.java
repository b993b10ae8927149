package com.example.discai.events;

import com.example.discai.capability.FearCapability;
import com.example.discai.capability.FearToggleCapability;
import com.example.discai.capability.IFearToggle;
import com.example.discai.config.ModConfig;
import com.example.discai.network.FearSyncPacket;
import com.example.discai.network.ModMessages;
import com.example.discai.network.OpenPrivacyScreenPacket;
import com.example.discai.network.ScarePacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerTickHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;

        boolean fearEnabled = player.getCapability(FearToggleCapability.FEAR_TOGGLE)
                .map(IFearToggle::isFearEnabled).orElse(true);
        if (!fearEnabled) return;

        Level level = player.m_9236_();
        int tick = player.f_19797_;
        player.getCapability(FearCapability.FEAR).ifPresent(fear -> {
            fear.addFear(-ModConfig.COMMON.fearDecayRate.get().floatValue());
            if (tick % ModConfig.COMMON.fearSyncInterval.get() == 0) {
                ModMessages.sendToPlayer(player, new FearSyncPacket(player.m_20148_(), fear.getFear()));
            }

            if (!HorrorToggleCommand.isHorrorEnabled()) return;

            if (fear.getFear() >= ModConfig.COMMON.lightningFearThreshold.get()
                    && tick % ModConfig.COMMON.lightningInterval.get() == 0) {
                LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
                if (bolt != null) {
                    bolt.m_20874_(true);
                    bolt.m_6034_(player.m_20185_() + level.f_46441_.m_188500_() * 16 - 8, player.m_20186_(),
                            player.m_20189_() + level.f_46441_.m_188500_() * 16 - 8);
                    level.m_7967_(bolt);
                }
            }

            if (level.m_46472_() == Level.f_46428_
                    && ModConfig.COMMON.scareEnabled.get() && ModConfig.COMMON.scareInOverworldEnabled.get()
                    && tick % ModConfig.COMMON.scareInOverworldIntervalTicks.get() == 0
                    && level.f_46441_.m_188500_() < ModConfig.COMMON.scareInOverworldChance.get()) {
                ModMessages.sendToPlayer(player, new ScarePacket());
            }
        });
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && !ModConfig.COMMON.safeModeWarningShown.get()) {
            ModMessages.sendToPlayer(player, new OpenPrivacyScreenPacket());
        }
    }
}
