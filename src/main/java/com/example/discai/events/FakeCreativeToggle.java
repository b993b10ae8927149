/*
 * Keeps an in-memory set of player UUIDs for which fake creative is switched on. toggle flips
 * membership and tells the player the new state. Each time it is enabled, it also bumps the
 * player's fake-creative count and sets the used-glitch mark, which HonestPlayerHandler checks.
 */
package com.example.discai.events;

import com.example.discai.capability.PlayerDataCapability;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class FakeCreativeToggle {
    /**
     * Membership in this set is the only on/off state; isEnabled just reads it.
     */
    private static final Set<UUID> enabled = new HashSet<>();

    public static void toggle(ServerPlayer player) {
        boolean currentlyEnabled = enabled.contains(player.m_20148_());
        if (currentlyEnabled) {
            enabled.remove(player.m_20148_());
            player.m_5661_(Component.m_237113_("§2Fake Creative disabled"), true);
        } else {
            enabled.add(player.m_20148_());
            player.m_5661_(Component.m_237113_("§2Fake Creative enabled"), true);
            // Disabling never clears the mark. The warning is sent only when the PLAYER_DATA
            // capability is present.
            player.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                data.incrementFakeCreativeCount();
                data.setUsedGlitch(true);
                player.m_213846_(Component.m_237113_("§c[WARNING] Glitch detected! You are now marked."));
            });
        }
    }

    public static boolean isEnabled(ServerPlayer player) {
        return enabled.contains(player.m_20148_());
    }
}
