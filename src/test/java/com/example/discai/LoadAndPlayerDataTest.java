package com.example.discai;

import static org.junit.jupiter.api.Assertions.*;

import com.example.discai.block.entity.ModBlockEntities;
import com.example.discai.capability.IPlayerData;
import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.entity.ModEntities;
import com.example.discai.menu.ModMenus;
import com.example.discai.screen.StructureScreen;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

class LoadAndPlayerDataTest extends ModTest {
    static IPlayerData data(Player player) { return player.getCapability(PlayerDataCapability.PLAYER_DATA).orElse(null); }

    @Test
    void loadBuildsRegistersConfigSubscribersCommandsAttributesAndClientParts() {
        assertSame(com.example.discai.config.ModConfig.COMMON_SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        assertNotNull(data(dev));
        for (String c : "money discai horror horrortp dvillager mineshaft testhorrorsign resetsafemodewarning findbiome reactor".split(" "))
            assertNotNull(server.m_129892_().m_82094_().getRoot().getChild(c), c);
        assertEquals(60, ModEntities.THIEF.get().m_20615_(server.m_129783_()).m_21233_());
        assertEquals(ModEntities.ENTITY_TYPES.getEntries().size(), RegisterRenderers.entityRenderers.size());
        assertTrue(RegisterRenderers.blockEntityRenderers.containsKey(ModBlockEntities.STRUCTURE_BE.get()));
        Minecraft mc = Minecraft.m_91087_();
        mc.openMenuScreen(ModMenus.STRUCTURE_MENU.get(), 1, Component.m_237113_("s"));
        assertInstanceOf(StructureScreen.class, mc.f_91080_);
        assertTrue(KeyMapping.registered.containsKey("key.discai.fake_creative"));
    }

    @Test
    void moneyAddIsCheckedSyncedAndDrawnOnTheHud() {
        run(dev, "/money set Dev 0");
        assertEquals("Added 25.0 to Dev", run(dev, "/money add Dev 25"));
        assertTrue(run(dev, "/money check Dev").endsWith("Balance: 25.0"));
        assertTrue(Minecraft.m_91087_().renderHud().contains("Balance: $25.00 @30,445"));
    }

    @Test
    void glitchSetToggleAndGet() {
        run(dev, "/discai glitch set Alex true");
        assertTrue(data(alex).isUsedGlitch());
        run(dev, "/discai glitch toggle Alex");
        assertEquals("UsedGlitch toggled to false for Alex", alex.receivedMessages.get(alex.receivedMessages.size() - 1));
        assertTrue(run(dev, "/discai glitch get Alex").startsWith("Alex usedGlitch: false | FC: 0"));
    }

    @Test
    void playerDataIsKeptInNbtAndBalanceIsSentOnLoginAndOnEveryChange() {
        run(dev, "/money set Alex 40");
        run(dev, "/discai glitch set Alex true");
        ServerPlayer loaded = new ServerPlayer(server, server.m_129783_(), alex.m_36316_());
        loaded.m_20258_(alex.m_20240_(new CompoundTag()));
        assertEquals("40.0 true", data(loaded).getBalance() + " " + data(loaded).isUsedGlitch());
        data(Minecraft.m_91087_().f_91074_).setBalance(99);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(dev));
        assertEquals(data(dev).getBalance(), data(Minecraft.m_91087_().f_91074_).getBalance());
        data(dev).setBalance(7);
        assertEquals(7.0, data(Minecraft.m_91087_().f_91074_).getBalance());
    }

    @Test
    void playerDataIsCopiedOnDeath() {
        run(dev, "/money set Alex 40");
        run(dev, "/discai glitch set Alex true");
        alex = server.m_6846_().m_11236_(alex, false);
        assertEquals("40.0 true", data(alex).getBalance() + " " + data(alex).isUsedGlitch());
    }

    @Test
    void nonOperatorsAndBadArgumentsAreRefused() {
        run(dev, "/money set Dev 3");
        assertTrue(run(alex, "/money check Dev").startsWith("Unknown or incomplete command"));
        assertTrue(run(alex, "/discai glitch set Alex true").startsWith("Unknown or incomplete command"));
        assertTrue(run(dev, "/money add Dev -5").startsWith("Double must not be less than 0.0, found -5.0"));
        assertTrue(run(dev, "/discai glitch set Dev maybe").startsWith("Invalid boolean"));
        assertTrue(run(dev, "/money check Nobody").startsWith("No player was found"));
        assertEquals("3.0 false", data(dev).getBalance() + " " + data(alex).isUsedGlitch());
    }

    @Test
    void balanceNeverFallsBelowZero() {
        run(dev, "/money set Dev 10");
        run(dev, "/money remove Dev 25");
        assertEquals(0.0, data(dev).getBalance());
        assertEquals(0.0, data(Minecraft.m_91087_().f_91074_).getBalance());
    }
}
