package com.example.discai.client;

import com.example.discai.network.ModMessages;
import com.example.discai.network.ToggleFakeCreativePacket;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ModKeyMappings {
    public static final KeyMapping FAKE_CREATIVE = new KeyMapping("key.discai.fake_creative", 71, "key.categories.discai");

    @Mod.EventBusSubscriber(modid = "discai", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(FAKE_CREATIVE);
        }
    }

    @Mod.EventBusSubscriber(modid = "discai", value = Dist.CLIENT)
    public static class ForgeBusEvents {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (event.phase != TickEvent.Phase.END) return;
            while (FAKE_CREATIVE.m_90859_()) {
                ModMessages.sendToServer(new ToggleFakeCreativePacket());
            }
        }
    }
}
