/*
 * Lets a command source inspect and change a target player's balance held in the PLAYER_DATA
 * capability, under money with check, add, remove and set branches. Every changing branch updates
 * the capability first and then sends a MoneySyncPacket carrying the balance read back from it, so
 * the client receives the stored value. Feedback to the source follows, outside the capability
 * lookup. register must be handed the dispatcher, as nothing here subscribes to an event.
 */
package com.example.discai.commands;

import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.network.ModMessages;
import com.example.discai.network.MoneySyncPacket;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * Command para gerenciar saldo dos jogadores
 * Apenas operadores podem usar este comando
 */
public class MoneyCommand {

    /**
     * One register call builds the whole tree, so all four branches share the requires predicate
     * on the money root.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("money")
            .requires(source -> source.m_6761_(2)) // Requer OP level 2
            .then(Commands.m_82127_("check")
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .executes(ctx -> {
                            // check is read-only: it reports getFakeCreativeCount, the usedGlitch
                            // flag as YES or NO, and the balance to the source only, passing false
                            // as the feedback flag.
                            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                            target.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                                ctx.getSource().m_288197_(
                                        () -> Component.m_237113_("Player " + target.m_7755_().getString()
                                                + " | FC: " + data.getFakeCreativeCount()
                                                + " | Glitch: " + (data.isUsedGlitch() ? "YES" : "NO")
                                                + " | Balance: " + data.getBalance()),
                                        false
                                );
                            });
                            return 1;
                        })
                )
            )
            .then(Commands.m_82127_("add")
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                    .then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(0.0))
                        .executes(ctx -> {
                            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                            // doubleArg(0.0) sets a floor of 0 and no ceiling, so the parser
                            // rejects negative amounts; add therefore never receives a negative
                            // value, e.g. /money add <player> 12.5 passes 12.5.
                            double amount = DoubleArgumentType.getDouble(ctx, "amount");
                            target.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                                data.addBalance(amount);
                                // The packet carries getBalance() after addBalance rather than the
                                // amount, so the client gets the stored total.
                                ModMessages.sendToPlayer(target, new MoneySyncPacket(target.m_20148_(), data.getBalance()));
                            });
                            // Feedback echoes the raw amount and is sent even when the capability
                            // is absent; true is passed here, as in every changing branch, where
                            // check passes false.
                            ctx.getSource().m_288197_(
                                () -> Component.m_237113_("Added " + amount + " to " + target.m_7755_().getString()),
                                true
                            );
                            return 1;
                        })
                    )
                )
            )
            .then(Commands.m_82127_("remove")
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                    .then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(0.0))
                        .executes(ctx -> {
                            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                            double amount = DoubleArgumentType.getDouble(ctx, "amount");
                            target.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                                // The amount is non-negative, so subtractBalance only receives a
                                // value to take away; whatever limit it applies, the packet syncs
                                // the stored result, which can differ from the amount echoed in
                                // the feedback.
                                data.subtractBalance(amount);
                                ModMessages.sendToPlayer(target, new MoneySyncPacket(target.m_20148_(), data.getBalance()));
                            });
                            ctx.getSource().m_288197_(
                                () -> Component.m_237113_("Removed " + amount + " from " + target.m_7755_().getString()),
                                true
                            );
                            return 1;
                        })
                    )
                )
            )
            .then(Commands.m_82127_("set")
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                    .then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(0.0))
                        .executes(ctx -> {
                            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                            double amount = DoubleArgumentType.getDouble(ctx, "amount");
                            target.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                                // set accepts 0 and upward, so 0 empties the balance; the sync
                                // again sends the value read back after setBalance.
                                data.setBalance(amount);
                                ModMessages.sendToPlayer(target, new MoneySyncPacket(target.m_20148_(), data.getBalance()));
                            });
                            ctx.getSource().m_288197_(
                                () -> Component.m_237113_("Set balance of " + target.m_7755_().getString() + " to " + amount),
                                true
                            );
                            // As in the other branches, returns 1 whether or not the target had
                            // the capability.
                            return 1;
                        })
                    )
                )
            )
        );
    }
}
