/*
 * On each player tick end on the server, for a player whose fear toggle is on and whose fear is
 * below 100, rolls small random fear gains and adds their sum through addFear. Gains come from
 * being in the horror dimension, from certain mobs inside a box grown by 10 around the player, and
 * from being below y 50 in the level f_46428_ where m_45527_ is false. Every roll passes with a
 * 30% chance.
 */
package com.example.discai.handler;

import com.example.discai.capability.FearCapability;
import com.example.discai.capability.FearToggleCapability;
import com.example.discai.capability.IFearToggle;
import com.example.discai.entity.GiantAlexEntity;
import com.example.discai.entity.GiantFigureEntity;
import com.example.discai.entity.GiantSquidEntity;
import com.example.discai.entity.SpiderEntity;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FearTickHandler {
    /**
     * One shared generator serves every player and every roll.
     */
    private static final Random RANDOM = new Random();
    private static final float CHANCE = 0.3f;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().f_46443_) return;

        boolean fearEnabled = player.getCapability(FearToggleCapability.FEAR_TOGGLE)
                .map(IFearToggle::isFearEnabled).orElse(true);
        if (!fearEnabled) return;

        player.getCapability(FearCapability.FEAR).ifPresent(fear -> {
            float current = fear.getFear();

            // At 100 or above, no gains are rolled.
            if (current >= 100) return;

            float increase = 0;

            // The dimension is matched by the text of its id.
            if (player.m_9236_().m_46472_().m_135782_().toString().equals("discai:horror_dimension")) {
                if (RANDOM.nextFloat() < CHANCE) increase += 0.01f;
            }

            AABB area = player.m_20191_().m_82400_(10.0);
            boolean nearHorror = false;
            // Each matching entity rolls on its own. Two spiders and a GiantAlexEntity can add up
            // to 0.02 + 0.02 + 0.05 = 0.09 in one tick, and one GiantAlexEntity alone averages 0.3
            // * 0.05 = 0.015 per tick.
            for (Entity e : player.m_9236_().m_45976_(Entity.class, area)) {
                if (e instanceof SpiderEntity || e instanceof GiantSquidEntity || e instanceof GiantFigureEntity) {
                    nearHorror = true;
                    if (RANDOM.nextFloat() < CHANCE) increase += 0.02f;
                }
                if (e instanceof GiantAlexEntity) {
                    nearHorror = true;
                    if (RANDOM.nextFloat() < CHANCE) increase += 0.05f;
                }
            }

            // The dimension key is compared by reference with Level.f_46428_.
            if (player.m_9236_().m_46472_() == Level.f_46428_ && player.m_20186_() < 50 && !player.m_9236_().m_45527_(player.m_20183_())) {
                if (RANDOM.nextFloat() < CHANCE) increase += 0.005f;
            }

            // Fear is only changed when at least one roll passed.
            if (increase > 0) {
                fear.addFear(increase);
            }
        });
    }
}
