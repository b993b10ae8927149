package com.example.discai.commands;

import com.example.discai.world.TunnelSpawner;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class MineshaftCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("mineshaft")
            .requires(source -> source.m_6761_(2))
            .executes(ctx -> {
                ServerPlayer player = ctx.getSource().m_81375_();
                TunnelSpawner.digTunnel(ctx.getSource().m_81372_(), player.m_20183_(), player.m_6350_());
                ctx.getSource().m_288197_(() -> Component.m_237113_("Tunnel dug " + player.m_6350_()), true);
                return 1;
            })
        );
    }
}
