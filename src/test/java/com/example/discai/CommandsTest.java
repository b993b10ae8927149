package com.example.discai;

import static org.junit.jupiter.api.Assertions.*;

import com.example.discai.block.ModBlocks;
import com.example.discai.commands.HorrorTpCommand;
import com.example.discai.config.ModConfig;
import com.example.discai.entity.DVillagerEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import org.junit.jupiter.api.Test;

class CommandsTest extends ModTest {
    static boolean air(BlockPos pos) {
        return server.m_129783_().m_8055_(pos).m_60795_();
    }

    @Test
    void horrortpTakesThePlayerToTheHorrorDimensionSurfaceAndBack() {
        dev.m_6021_(40.5, 100, 40.5);
        assertEquals("Teleported to discai:horror_dimension", run(dev, "/horrortp"));
        assertEquals(HorrorTpCommand.HORROR_DIMENSION, dev.m_9236_().m_46472_());
        assertEquals(64, dev.m_20186_());
        dev.m_6021_(1000.5, 64, 1000.5);
        assertEquals("Teleported to minecraft:overworld", run(dev, "/horrortp"));
        assertSame(server.m_129783_(), dev.m_9236_());
        assertEquals(64, dev.m_20186_());
    }

    @Test
    void reactorClearsTheAreaAndLeavesTheReactorUnderTheOperator() {
        dev.m_6021_(-200.5, 64, -200.5);
        BlockPos feet = dev.m_20183_();
        assertTrue(run(alex, "/reactor").startsWith("Unknown or incomplete command"));
        assertTrue(run(dev, "/reactor").contains("Reactor meltdown!"));
        assertSame(ModBlocks.REACTOR_BLOCK.get(), server.m_129783_().m_8055_(feet.m_7495_()).m_60734_());
        assertTrue(air(feet.m_7918_(32, -100, -32)));
        assertFalse(air(feet.m_7918_(33, -1, 0)) || air(feet.m_7918_(0, -128, 0)));
    }

    @Test
    void findbiomeReportsTheNearestPositionOrNone() {
        dev.m_6021_(0.5, 64, 0.5);
        server.m_129783_().setBiome(new BoundingBox(90, -64, -200, 300, 320, 200), Biomes.f_48205_);
        assertEquals("Nearest minecraft:forest is at [96, ~, 0] (96 blocks away)", run(dev, "/findbiome minecraft:forest"));
        assertEquals("No minecraft:nowhere found within 6400 blocks", run(dev, "/findbiome minecraft:nowhere"));
    }

    @Test
    void horrorToggleStopsAndRestartsRandomEvents() {
        ModConfig.COMMON.tunnelSpawnChance.set(1.0);
        dev.m_146922_(0);
        BlockPos p = new BlockPos(500, 40, 500);
        assertTrue(run(dev, "/horror toggle").endsWith("disabled"));
        dev.f_8941_.m_9280_(p);
        assertFalse(air(p.m_7918_(0, 0, 5)));
        assertTrue(run(dev, "/horror toggle").endsWith("enabled"));
        dev.f_8941_.m_9280_(p.m_7494_());
        assertTrue(air(p.m_7918_(0, 1, 5)));
    }

    @Test
    void dvillagerSpawnsOneAtThePlayer() {
        assertTrue(run(dev, "/dvillager").endsWith("D-Villager spawned"));
        assertEquals(1, dev.m_9236_().m_45976_(DVillagerEntity.class, dev.m_20191_().m_82400_(1)).size());
    }

    @Test
    void fakeCreativeKeyMarksTheGlitcherAndCountsOnlyTheSwitchOn() {
        int seen = dev.receivedMessages.size();
        Minecraft.m_91087_().pressKey("key.discai.fake_creative");
        String got = dev.receivedMessages.subList(seen, dev.receivedMessages.size()).toString();
        assertTrue(got.contains("Fake Creative enabled") && got.contains("[WARNING] Glitch detected!"));
        dev = server.m_6846_().m_11236_(dev, false);
        Minecraft.m_91087_().pressKey("key.discai.fake_creative");
        assertTrue(dev.receivedMessages.get(dev.receivedMessages.size() - 1).endsWith("Fake Creative disabled"));
        assertTrue(run(dev, "/discai glitch get Dev").contains("usedGlitch: true | FC: 1"));
    }
}
