package com.example.discai.commands;

import com.example.discai.world.HorrorSignHelper;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class TestHorrorSignCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("testhorrorsign")
            .requires(source -> source.m_6761_(2))
            .executes(ctx -> {
                ServerPlayer player = ctx.getSource().m_81375_();
                Direction dir = player.m_6350_();
                BlockPos pos = player.m_20183_().m_7918_(dir.m_122429_(), 0, dir.m_122431_());
                HorrorSignHelper.placeRandomHorrorSign(ctx.getSource().m_81372_(), pos);
                ctx.getSource().m_288197_(() -> Component.m_237113_("Horror sign placed at " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_()), true);
                return 1;
            })
        );
    }
}
