package com.example.discai;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.BeforeAll;

/** Boots the stand-in server with the mod, as the start does; each test class runs in its own JVM. */
public abstract class ModTest {
    protected static MinecraftServer server;
    protected static ServerPlayer dev;
    protected static ServerPlayer alex;

    @BeforeAll
    static void boot() {
        server = Main.boot(true);
        dev = server.m_6846_().m_11255_("Dev");
        alex = server.m_6846_().m_11255_("Alex");
    }

    /** Runs a chat command as the player, then one tick, as the start does; returns the messages it got. */
    protected static String run(ServerPlayer player, String command) {
        int before = player.receivedMessages.size();
        server.runCommand(player, command);
        tick(1);
        return String.join("\n", player.receivedMessages.subList(before, player.receivedMessages.size()));
    }

    protected static void tick(int ticks) {
        Main.tick(server, ticks);
    }
}
