package com.example.discai.client;

import com.example.discai.capability.FearCapability;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "discai", value = Dist.CLIENT)
public class FearOverlay {
    private static final ResourceLocation FEAR_ICON = new ResourceLocation("discai", "textures/gui/fear_icon.png");
    private static final ResourceLocation VIGNETTE = new ResourceLocation("minecraft", "textures/misc/vignette.png");

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        // Renderiza después de la capa de vida del jugador
        if (!event.getOverlay().id().m_135815_().equals("player_health")) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null) return;

        // Obtenemos el nivel de miedo
        float fearLevel = 0;
        LazyOptional<FearCapability.IFear> cap = player.getCapability(FearCapability.FEAR);
        // With no capability, fear stays 0 and an empty bar is drawn; orElseThrow cannot fire once
        // isPresent is true.
        if (cap.isPresent()) { // Use isPresent() of LazyOptional
            fearLevel = cap.orElseThrow(() -> new RuntimeException("No fear capability")).getFear();
        }

        // Renderizamos la barra de miedo
        renderFearBar(event, mc, fearLevel);

        // Aplicamos efecto de viñeta si el miedo es alto
        if (fearLevel >= 90) {
            // Pulse swings between 0.4 and 1.0, with one cycle about every 785 ms (2π / 0.008).
            float pulse = (float)(Math.sin(System.currentTimeMillis() * 0.008) * 0.3 + 0.7);
            // Gives 0.15 at fear 90 and 0.19 at fear 100; reaching the 0.65 cap before the pulse
            // is applied would need fear 215.
            float intensity = 0.15f + ((fearLevel - 90) / 100) * 0.4f;
            intensity *= pulse;
            intensity = Math.min(0.65f, intensity);

            RenderSystem.enableBlend();
            RenderSystem.setShader(GameRenderer::m_172817_);
            RenderSystem.setShaderTexture(0, VIGNETTE);
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, intensity);

            // Dibujar la textura de viñeta sobre toda la pantalla
            event.getGuiGraphics().m_280411_(VIGNETTE, 0, 0, mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_(), 0, 0, 1, 1, 1, 1);
            // Resets the colour to opaque white so that later GUI draws are not tinted by the
            // vignette alpha.
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.disableBlend();
        }
    }

    private static void renderFearBar(RenderGuiOverlayEvent.Post event, Minecraft mc, float fearLevel) {
        int x = 10;
        int y = 10;

        // Dibujar icono
        try {
            // A failure while drawing the icon is swallowed, so the bar and text are still drawn.
            RenderSystem.setShader(GameRenderer::m_172817_); // Restablecer shader para textura normal
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.setShaderTexture(0, FEAR_ICON);
            event.getGuiGraphics().m_280163_(FEAR_ICON, x, y, 0, 0, 16, 16, 16, 16); // Dibujar icono de 16x16
        } catch (Exception e) {
            // Si falla el icono, se sigue con la barra
        }

        // Dibujar barra de miedo
        int barWidth = 100;
        int barHeight = 5;
        // Fear 45 fills 45 of 100 pixels; the value is not clamped, so fear above 100 draws past
        // the grey background.
        int filledWidth = (int)(barWidth * (fearLevel / 100.0f)); // Usa porcentaje de miedo

        // Fondo de la barra
        event.getGuiGraphics().m_280509_(x + 20, y + 4, x + 20 + barWidth, y + 4 + barHeight, 0xFF444444); // Gris oscuro
        // Barra de miedo rellena
        event.getGuiGraphics().m_280509_(x + 20, y + 4, x + 20 + filledWidth, y + 4 + barHeight, 0xFFFF5555); // Rojo

        // Texto de miedo
        String fearText = String.format("Fear: %.0f", fearLevel);
        // The text sits 8 pixels above the bar area, at y = 2.
        event.getGuiGraphics().m_280488_(mc.f_91062_, fearText, x + 20, y - 8, 0xFFFFFF); // Texto blanco
    }
}
