package com.example.discai.events;

import com.example.discai.ai.ModSounds;
import com.example.discai.config.ModConfig;
import com.example.discai.network.ModMessages;
import com.example.discai.network.ScarePacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CaveEventManager {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !HorrorToggleCommand.isHorrorEnabled()) return;
        if (!(event.player instanceof ServerPlayer player)) return;

        Level level = player.m_9236_();
        if (level.m_46472_() != Level.f_46428_ || player.m_20186_() >= 50 || level.m_45527_(player.m_20183_())) return;
        if (player.f_19797_ % ModConfig.COMMON.caveSoundIntervalTicks.get() != 0) return;
        if (level.f_46441_.m_188500_() >= ModConfig.COMMON.caveSoundChance.get()) return;

        level.m_5594_(null, player.m_20183_(), ModSounds.PLAYER_BREATHE.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
        if (ModConfig.COMMON.caveScareEnabled.get() && level.f_46441_.m_188500_() < ModConfig.COMMON.caveScareChance.get()) {
            ModMessages.sendToPlayer(player, new ScarePacket());
        }
    }
}
