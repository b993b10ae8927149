/*
 * Provides set, toggle and get subcommands under discai glitch that act on a chosen target
 * player's usedGlitch flag in the PLAYER_DATA capability. The whole tree sits behind one requires
 * check on the discai root. register must be handed a dispatcher, as the class subscribes to no
 * event itself. set notifies both the target and the command source, toggle only the target, and
 * get only the source, which also sees getFakeCreativeCount and getBalance from the same
 * capability.
 */
package com.example.discai.commands;

import com.example.discai.capability.PlayerDataCapability;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class GlitchCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The predicate sits on the discai root, so it gates every glitch subcommand built below
        // it.
        dispatcher.register(Commands.m_82127_("discai")
            .requires(source -> source.m_6761_(2))
            .then(Commands.m_82127_("glitch")
                // /discai glitch set <player> <true|false>
                .then(Commands.m_82127_("set")
                    .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                        .executes(ctx -> {
                            // The target comes from the player argument, so the flag can be
                            // changed on any selected player, not only the sender.
                            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                            boolean value = BoolArgumentType.getBool(ctx, "value");
                            target.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                                data.setUsedGlitch(value);
                                target.m_213846_(Component.m_237113_("§aUsedGlitch set to " + (value ? "true" : "false") + " for " + target.m_7755_().getString()));
                            });
                            // Source feedback is built through a supplier and sent outside
                            // ifPresent, so it appears even if the target lacks the capability;
                            // true is passed here, while get passes false.
                            ctx.getSource().m_288197_(() -> Component.m_237113_("§aUsedGlitch set to " + value + " for " + target.m_7755_().getString()), true);
                            return 1;
                        })
                        )
                    )
                )
                // /discai glitch toggle <player>
                .then(Commands.m_82127_("toggle")
                    .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                    .executes(ctx -> {
                        ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                        target.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                            // Reads the current flag and writes its negation, e.g. false becomes
                            // true; only the target is told, not the command source.
                            boolean newValue = !data.isUsedGlitch();
                            data.setUsedGlitch(newValue);
                            target.m_213846_(Component.m_237113_("§aUsedGlitch toggled to " + (newValue ? "true" : "false") + " for " + target.m_7755_().getString()));
                        });
                        return 1;
                    })
                    )
                )
                // /discai glitch get <player>
                .then(Commands.m_82127_("get")
                    .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                    .executes(ctx -> {
                        ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                        target.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                            // All three values come from one capability instance at the moment the
                            // command runs, and the report goes to the source rather than the
                            // target.
                            ctx.getSource().m_288197_(() -> Component.m_237113_("§e" + target.m_7755_().getString() + " usedGlitch: " + data.isUsedGlitch() + " | FC: " + data.getFakeCreativeCount() + " | Balance: " + data.getBalance()), false);
                        });
                        // Returns 1 whether or not the capability was present.
                        return 1;
                    })
                    )
                )
            )
        );
    }
}
