package com.example.discai;

import static com.example.discai.capability.FearCapability.FEAR;
import static com.example.discai.capability.FearToggleCapability.FEAR_TOGGLE;
import static com.example.discai.config.ModConfig.COMMON;
import static org.junit.jupiter.api.Assertions.*;

import com.example.discai.capability.IFearToggle;
import com.example.discai.capability.IPlayerData;
import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.entity.GhostEntity;
import com.example.discai.entity.ModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class FearTest extends ModTest {
    static final String SCARE = "discai:textures/gui/scare.png";

    static Player client() { return Minecraft.m_91087_().f_91074_; }
    static float fear(Player p) { return p.getCapability(FEAR).map(f -> f.getFear()).orElse(-1f); }
    static boolean enabledOnClient() { return client().getCapability(FEAR_TOGGLE).map(IFearToggle::isFearEnabled).orElse(null); }
    static String hud() { return String.join("\n", Minecraft.m_91087_().renderHud()); }
    static double balance(Player p) { return p.getCapability(PlayerDataCapability.PLAYER_DATA).map(IPlayerData::getBalance).orElse(null); }
    static int count(Class<? extends Entity> type) { return server.m_129783_().m_45976_(type, dev.m_20191_().m_82400_(10)).size(); }
    static void underground(boolean under) { dev.m_6021_(0.5, under ? 30 : 64, 0.5); }

    /** A horror mob without AI beside Dev, after clearing the mobs around. */
    static Mob horrorMob() {
        server.m_129783_().m_142646_().m_142273_().forEach(e -> { if (!(e instanceof Player)) e.m_146870_(); });
        Mob mob = ModEntities.HORROR_ENTITY.get().m_20615_(server.m_129783_());
        mob.m_21557_(true);
        mob.m_6034_(dev.m_20185_() + 3, dev.m_20186_(), dev.m_20189_());
        server.m_129783_().m_7967_(mob);
        return mob;
    }

    /** Long runs with Dev invulnerable: horror mobs that spawn meanwhile would kill him. */
    static void tickSafely(int ticks) {
        dev.m_20331_(true);
        tick(ticks);
        dev.m_20331_(false);
    }

    static void hurtByHorrorMob() { dev.m_6469_(dev.m_269291_().m_269333_(horrorMob()), 1); }

    @Test
    void fearSetIsDrawnOnHudWithVignetteFromNinety() {
        assertEquals("The fear is set to 95", run(dev, "/fear set 95"));
        tick(20);
        assertTrue(hud().matches("(?s).*Fear: 95 .*minecraft:textures/misc/vignette.png.*"), hud());
        run(dev, "/fear set 80");
        tick(20);
        assertFalse(hud().contains("vignette"));
    }

    @Test
    void fearStaysWithin0To100() {
        assertTrue(run(dev, "/fear set 150").startsWith("Integer must not be more than 100, found 150"));
        assertTrue(run(dev, "/fear add 500").endsWith("(now 100.0)"));
        assertTrue(run(dev, "/fear add -500").endsWith("(now 0.0)"));
    }

    @Test
    void toggleOffZeroesFearOnClientAndStopsGain() {
        run(dev, "/fear set 60");
        tick(20);
        assertEquals("Fear disabled for you.", run(dev, "/discai fear toggle"));
        assertEquals(0, fear(client()));
        assertFalse(enabledOnClient());
        assertTrue(run(dev, "/fear add 5").startsWith("Fear is disabled."));
        hurtByHorrorMob();
        assertEquals(0, fear(dev));
        assertEquals("Fear enabled for you.", run(dev, "/discai fear toggle"));
        assertTrue(enabledOnClient());
    }

    @Test
    void horrorMobNearbyAddsFearOncePerSecond() throws InterruptedException {
        run(dev, "/fear set 0");
        Mob mob = horrorMob();
        Thread.sleep(1100);
        tick(1);
        assertEquals(COMMON.fearFromMobsHorrorWeight.get(), fear(client()), 1e-3);
        tick(1);
        assertEquals(COMMON.fearFromMobsHorrorWeight.get() - COMMON.fearDecayRate.get(), fear(dev), 1e-3);
        mob.m_146870_();
    }

    @Test
    void hurtByHorrorMobAddsFear() {
        run(dev, "/fear set 10");
        float before = fear(dev);
        hurtByHorrorMob();
        assertEquals(before + 0.5f, fear(dev), 1e-4);
    }

    @Test
    void undergroundRaisesFear() {
        COMMON.fearDecayRate.set(0.0);
        run(dev, "/fear set 0");
        underground(true);
        tickSafely(200);
        underground(false);
        COMMON.fearDecayRate.set(0.01);
        assertTrue(fear(dev) > 0.1 && fear(dev) < 1, "" + fear(dev));
    }

    @Test
    void ghostsAppearAtFear100NotAgainBeforeCooldown() {
        COMMON.fearDecayRate.set(0.0);
        int ghosts = COMMON.ghostSpawnCount.get();
        run(dev, "/fear set 100");
        assertEquals(ghosts, count(GhostEntity.class));
        dev.m_6021_(dev.m_20185_() + 20, dev.m_20186_(), dev.m_20189_());
        tickSafely(100);
        run(dev, "/fear set 100");
        assertEquals(ghosts, count(GhostEntity.class));
        tickSafely(COMMON.ghostSpawnCooldownSeconds.get() * 20);
        run(dev, "/fear set 100");
        COMMON.fearDecayRate.set(0.01);
        assertEquals(ghosts, count(GhostEntity.class));
    }

    @Test
    void fearDecaysAndSyncsLightningAndScreamerAtHighFear() {
        run(dev, "/fear set 50");
        tickSafely(200);
        assertEquals(50 - 201 * COMMON.fearDecayRate.get(), fear(dev), 1e-3);
        tick(20);
        assertEquals(fear(dev), fear(client()), 0.2);
        run(dev, "/fear set 90");
        COMMON.lightningInterval.set(100);
        COMMON.scareInOverworldIntervalTicks.set(100);
        COMMON.scareInOverworldChance.set(1.0);
        for (int i = 0; i < 100 && count(LightningBolt.class) == 0; i++) tick(1);
        COMMON.scareInOverworldChance.set(0.0);
        assertEquals(1, count(LightningBolt.class));
        assertTrue(hud().contains(SCARE));
    }

    @Test
    void caveBreathingAndScreamer() {
        COMMON.caveSoundIntervalTicks.set(20);
        COMMON.caveSoundChance.set(1.0);
        COMMON.caveScareChance.set(1.0);
        underground(true);
        for (int i = 0; i < 20 && !server.m_129783_().recorded.toString().contains("player_breathe"); i++) tick(1);
        underground(false);
        assertTrue(server.m_129783_().recorded.toString().contains("sound discai:player_breathe players 0 30 0"));
        assertTrue(hud().contains(SCARE));
    }

    @Test
    void honestPlayerEarnsIncomeAndAngelClearsMonsters() {
        run(dev, "/discai glitch set Alex true");
        Mob mob = horrorMob();
        double devBefore = balance(dev), alexBefore = balance(alex);
        tickSafely(6002);
        assertTrue(mob.m_213877_());
        assertEquals(devBefore + 45, balance(dev), 5.0);
        assertEquals(alexBefore, balance(alex));
        assertTrue(hud().contains(String.format("Balance: $%.2f", balance(dev))));
    }
}
