package com.example.discai.commands;

import com.example.discai.entity.DVillagerEntity;
import com.example.discai.entity.ModEntities;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class DVillagerCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("dvillager")
            .requires(source -> source.m_6761_(2))
            .executes(ctx -> {
                ServerPlayer player = ctx.getSource().m_81375_();
                ServerLevel level = ctx.getSource().m_81372_();
                DVillagerEntity villager = ModEntities.D_VILLAGER.get().m_20615_(level);
                if (villager == null) return 0;
                villager.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
                level.m_7967_(villager);
                ctx.getSource().m_288197_(() -> Component.m_237113_("§cD-Villager spawned"), true);
                return 1;
            })
        );
    }
}
