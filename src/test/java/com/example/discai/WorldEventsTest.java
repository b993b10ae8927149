package com.example.discai;

import static org.junit.jupiter.api.Assertions.*;

import com.example.discai.config.ModConfig;
import com.example.discai.entity.DVillagerEntity;
import com.example.discai.entity.ModEntities;
import com.example.discai.world.HorrorSignSpawner;
import com.example.discai.world.HorrorSignsData;
import com.example.discai.world.RandomDoorSpawner.DoorWorldData;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import org.junit.jupiter.api.Test;

class WorldEventsTest extends ModTest {
    static ServerLevel level() {
        return server.m_129783_();
    }

    static Block block(int x, int y, int z) {
        return level().m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    static int count(Block b, int x0, int z0, int r, int y) {
        int n = 0;
        for (int x = x0 - r; x <= x0 + r; x++)
            for (int z = z0 - r; z <= z0 + r; z++) n += block(x, y, z) == b ? 1 : 0;
        return n;
    }

    static void login() {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(dev));
    }

    static String sign() {
        dev.m_6021_(0.5, 64, 0.5);
        dev.m_146922_(0);
        run(dev, "/testhorrorsign");
        return ((SignBlockEntity) level().m_7702_(new BlockPos(0, 64, 1))).m_277142_().toString();
    }

    @Test
    void horrorSignsAtLoginGoOnlyInForestsAndNeverPastTheMaximum() throws Exception {
        HorrorSignsData data = HorrorSignsData.get(level());
        assertEquals(0, data.getSignsPlaced());
        level().setBiome(new BoundingBox(-176, -64, -75, -50, 320, 75), Biomes.f_48205_);
        ModConfig.COMMON.maxHorrorSigns.set(3);
        Field session = HorrorSignSpawner.class.getDeclaredField("spawnedThisSession");
        session.setAccessible(true);
        for (int i = 0; i < 2; i++) {
            session.set(null, false);
            login();
            assertEquals(3, data.getSignsPlaced());
            assertEquals(3, count(Blocks.f_50095_, -125, 0, 75, 64));
        }
    }

    @Test
    void privacyAnswerShapesHorrorSignsAndIsAskedAgainAfterReset() throws Exception {
        Minecraft mc = Minecraft.m_91087_();
        InetAddress host = InetAddress.getLocalHost();
        assertInstanceOf(ConfirmScreen.class, mc.f_91080_);
        assertTrue(sign().endsWith("|" + host.getHostAddress() + "|" + host.getHostName() + "|"));
        mc.click(440, 180);
        tick(1);
        assertTrue(sign().endsWith("|||"));
        login();
        assertNull(mc.f_91080_);
        run(dev, "/resetsafemodewarning");
        login();
        mc.click(280, 180);
        tick(1);
        assertTrue(ModConfig.COMMON.collectIp.get() && ModConfig.COMMON.collectGeo.get()
                && ModConfig.COMMON.collectHostname.get() && ModConfig.COMMON.safeModeWarningShown.get());
    }

    @Test
    void randomDoorOnChunkLoadAndDoorSavedBeforeALoadAreForgottenWhenBroken() {
        ModConfig.COMMON.randomDoorSpawnChance.set(1.0);
        DoorWorldData data = DoorWorldData.get(level());
        int before = data.getCount();
        dev.m_6021_(128.5, 64, 128.5);
        level().m_6325_(14, 14);
        tick(1);
        ModConfig.COMMON.randomDoorSpawnChance.set(0.0);
        BlockPos door = data.getPositions().stream().filter(p -> p.m_123341_() >> 4 == 14 && p.m_123343_() >> 4 == 14).findFirst().orElseThrow();
        assertSame(Blocks.f_50154_, level().m_8055_(door.m_7494_()).m_60734_());
        dev.f_8941_.m_9280_(door.m_7494_());
        assertEquals(before, data.getCount());
        BlockPos saved = new BlockPos(40, 64, -40);
        data.addDoor(saved);
        level().m_7731_(saved, Blocks.f_50154_.m_49966_(), 3);
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level()));
        dev.f_8941_.m_9280_(saved);
        assertEquals(before, data.getCount());
    }

    @Test
    void mineshaftDigsATunnelEndingInAPitTheWayThePlayerFaces() {
        dev.m_6021_(300.5, 40, 0.5);
        dev.m_146922_(270);
        assertEquals("Tunnel dug east", run(dev, "/mineshaft"));
        assertSame(Blocks.f_50016_, block(359, 43, 1));
        assertSame(Blocks.f_50016_, block(358, -24, 0));
        assertSame(Blocks.f_50069_, block(358, -25, 0));
        assertSame(Blocks.f_50069_, block(330, 44, 0));
        assertSame(Blocks.f_50069_, block(357, 39, 0));
    }

    @Test
    void villageInvasionBringsDVillagersAroundAPlayerInAVillage() {
        dev.m_6021_(800.5, 64, 800.5);
        level().m_215010_().addStructure(BuiltinStructures.f_209864_, new BoundingBox(500, -64, 500, 1100, 320, 1100));
        List<DVillagerEntity> found = List.of();
        for (int i = 0; i < 100000 && found.isEmpty(); i++) {
            dev.m_6021_(800.5, 64, 800.5); // a trickster of the village may have teleported the player away
            tick(1);
            found = level().m_45976_(DVillagerEntity.class, dev.m_20191_().m_82400_(13));
        }
        assertEquals(3, found.size());
        found.forEach(Entity::m_146870_);
    }

    @Test
    void redTorchesAndBareTreesAppearNearPlayers() {
        dev.m_6021_(-500.5, 64, 500.5);
        level().m_7731_(new BlockPos(-497, 66, 500), new LeavesBlock(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
        for (int i = 0; i < 100 && (count(Blocks.f_50174_, -501, 500, 8, 64) == 0 || block(-497, 66, 500) != Blocks.f_50016_); i++) tick(1200);
        assertTrue(count(Blocks.f_50174_, -501, 500, 8, 64) > 0 && block(-497, 66, 500) == Blocks.f_50016_);
    }

    @Test
    void hurtByAModMobPlaysTheJumpscare() {
        List<String> heard = Minecraft.m_91087_().f_91073_.recorded;
        heard.clear();
        dev.m_21153_(20);
        DamageSources sources = level().m_269111_();
        dev.m_6469_(sources.m_269075_(alex), 1);
        assertFalse(heard.toString().contains("discai:scare"));
        dev.m_6469_(sources.m_269333_(ModEntities.HORROR_ENTITY.get().m_20615_(level())), 1);
        assertTrue(heard.toString().contains("discai:scare"));
    }

    @Test
    void horrorSpidersCannotJoinWhileDisabled() {
        ModConfig.COMMON.horrorSpiderEnabled.set(false);
        assertFalse(level().m_7967_(ModEntities.SPIDER.get().m_20615_(level())));
        ModConfig.COMMON.horrorSpiderEnabled.set(true);
        Entity spider = ModEntities.SPIDER.get().m_20615_(level());
        assertTrue(level().m_7967_(spider));
        spider.m_146870_();
    }
}
