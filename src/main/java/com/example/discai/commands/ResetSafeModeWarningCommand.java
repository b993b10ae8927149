package com.example.discai.commands;

import com.example.discai.config.ModConfig;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class ResetSafeModeWarningCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("resetsafemodewarning")
            .requires(source -> source.m_6761_(2))
            .executes(ctx -> {
                ModConfig.COMMON.safeModeWarningShown.set(false);
                ModConfig.COMMON.safeModeWarningShown.save();
                ctx.getSource().m_288197_(() -> Component.m_237113_("§aSafe mode warning reset: it will be shown at the next login"), true);
                return 1;
            })
        );
    }
}
