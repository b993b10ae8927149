package com.example.discai.events;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class HorrorToggleCommand {

    private static boolean horrorEnabled = true;

    public static boolean isHorrorEnabled() {
        return horrorEnabled;
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("horror")
            .requires(source -> source.m_6761_(2))
            .then(Commands.m_82127_("toggle")
                .executes(ctx -> {
                    horrorEnabled = !horrorEnabled;
                    ctx.getSource().m_288197_(() -> Component.m_237113_("Horror events " + (horrorEnabled ? "§aenabled" : "§cdisabled")), true);
                    return 1;
                })
            )
        );
    }
}
