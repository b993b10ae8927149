package com.example.discai.client;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "discai", value = Dist.CLIENT)
public class ScareOverlay {
    private static final ResourceLocation SCARE = new ResourceLocation("discai", "textures/gui/scare.png");
    private static int ticksLeft = 0;

    public static void show(int ticks) {
        ticksLeft = ticks;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END && ticksLeft > 0) {
            ticksLeft--;
        }
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        if (ticksLeft <= 0 || !event.getOverlay().id().m_135815_().equals("player_health")) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        event.getGuiGraphics().m_280411_(SCARE, 0, 0, mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_(), 0, 0, 1, 1, 1, 1);
    }
}
