package com.example.discai;

import static org.junit.jupiter.api.Assertions.*;

import com.example.discai.capability.IPlayerData;
import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.config.ModConfig;
import com.example.discai.entity.*;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EntitiesTest extends ModTest {
    ServerLevel level;

    @BeforeEach
    void setUp() {
        level = server.m_129783_();
        alex.m_6021_(500, 64, 500);
        all(Entity.class).stream().filter(e -> !(e instanceof Player)).forEach(Entity::m_146870_);
    }

    <T extends Entity> T spawn(EntityType<T> type, double dx) {
        T e = type.m_20615_(level);
        e.m_6034_(dev.m_20185_() + dx, dev.m_20186_(), dev.m_20189_());
        level.m_7967_(e);
        return e;
    }

    <T extends Entity> List<T> all(Class<T> type) {
        return level.m_45976_(type, new AABB(-1e6, -100, -1e6, 1e6, 400, 1e6));
    }

    @Test
    void everyEntityTypeLives400TicksAndHostileOnesChaseAndHurtPlayer() {
        Set<EntityType<?>> hostile = Set.of(ModEntities.HORROR_ENTITY.get(), ModEntities.D_VILLAGER.get(),
                ModEntities.BOLOTNOE_MOB.get(), ModEntities.BLACK_WATCHER.get(), ModEntities.SPIDER.get(), ModEntities.GIANT_SQUID.get());
        for (var entry : ModEntities.ENTITY_TYPES.getEntries()) {
            Entity e = spawn(entry.get(), 6);
            boolean hurt = false;
            for (int i = 0; i < 400; i++) {
                tick(1);
                all(Entity.class).stream().filter(x -> x != e && !(x instanceof Player)).forEach(Entity::m_146870_);
                hurt |= dev.m_21223_() < dev.m_21233_();
                dev.m_21153_(dev.m_21233_());
            }
            assertEquals(hostile.contains(entry.get()), hurt, entry.get().m_20675_());
            e.m_146870_();
        }
    }

    @Test
    void killingHorrorMobRewardsItsPlayerKillerOnly() {
        IPlayerData data = dev.getCapability(PlayerDataCapability.PLAYER_DATA).orElseThrow(IllegalStateException::new);
        double before = data.getBalance();
        spawn(ModEntities.HORROR_ENTITY.get(), 3).m_6469_(level.m_269111_().m_269264_(), 100);
        spawn(EntityType.f_20501_, 3).m_6469_(dev.m_269291_().m_269075_(dev), 100);
        spawn(ModEntities.HORROR_ENTITY.get(), 3).m_6469_(dev.m_269291_().m_269075_(dev), 100);
        assertEquals(before + 5, data.getBalance());
    }

    @Test
    void tricksterPlaysTricksOnNearbyPlayerThenLeaves() {
        TricksterEntity trickster = spawn(ModEntities.TRICKSTER.get(), 3);
        int before = dev.receivedMessages.size();
        for (int i = 0; i < 2400 && !trickster.m_213877_(); i++) tick(1);
        assertTrue(trickster.m_213877_());
        assertTrue(dev.receivedMessages.subList(before, dev.receivedMessages.size()).stream().anyMatch(m -> m.contains("Trickster")));
    }

    @Test
    void fakePlayerSpawnsWithPlayerNameAndTurnsIntoHorror() {
        for (int i = 0; i < 12000 && all(FakePlayerEntity.class).isEmpty(); i++) tick(1);
        FakePlayerEntity fake = all(FakePlayerEntity.class).get(0);
        tick(1);
        assertEquals(level.m_45930_(fake, 30).m_7755_().getString(), fake.m_7755_().getString());
        all(HorrorEntity.class).forEach(Entity::m_146870_);
        for (int i = 0; i < 20 && all(HorrorEntity.class).isEmpty(); i++) {
            spawn(ModEntities.FAKE_PLAYER.get(), 1);
            tick(201);
        }
        assertFalse(all(HorrorEntity.class).isEmpty());
        double x = dev.m_20185_() + 60, y = dev.m_20186_(), z = dev.m_20189_();
        List<FakePlayerEntity> strollers = Stream.generate(() -> spawn(ModEntities.FAKE_PLAYER.get(), 60)).limit(8).toList();
        tick(190);
        assertTrue(strollers.stream().anyMatch(f -> f.m_20275_(x, y, z) > 1), "the fake's own goals move it");
    }

    @Test
    void giantFiguresAreAtMostTwoAndVanishAfterTheirLifetime() {
        // glitchers have no angel guardian to clear the figures near them before their lifetime
        Stream.of(dev, alex).forEach(p -> p.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(d -> d.setUsedGlitch(true)));
        ModConfig.COMMON.giantFigureSpawnChance.set(0.5);
        ModConfig.COMMON.giantFigureLifeTicks.set(3600);
        for (int i = 0; i < 3000 && all(GiantFigureEntity.class).size() < 2; i++) tick(1);
        tick(1300);
        assertEquals(2, all(GiantFigureEntity.class).size());
        ModConfig.COMMON.giantFigureSpawnChance.set(0.0);
        tick(2400);
        assertEquals(0, all(GiantFigureEntity.class).size());
    }

    @Test
    void everyEntityTypeHasRendererWithExistingTextureAndSpiderWearsTargetSkin() {
        var context = new EntityRendererProvider.Context();
        for (var entry : ModEntities.ENTITY_TYPES.getEntries()) {
            @SuppressWarnings("unchecked")
            var provider = (EntityRendererProvider<Entity>) RegisterRenderers.entityRenderers.get(entry.get());
            ResourceLocation texture = provider.m_174009_(context).m_5478_(spawn(entry.get(), 1));
            assertTrue(texture.m_135827_().equals("minecraft") || getClass().getResource("/assets/discai/" + texture.m_135815_()) != null, texture.toString());
        }
        assertTrue(Minecraft.m_91087_().m_91109_().requestedProfiles.contains(dev.m_36316_()));
    }
}
