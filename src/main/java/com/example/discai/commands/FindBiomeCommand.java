package com.example.discai.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;

public class FindBiomeCommand {

    private static final int MAX_RADIUS = 6400;
    private static final int STEP = 32;

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("findbiome")
            .requires(source -> source.m_6761_(2))
            .then(Commands.m_82129_("biome", StringArgumentType.greedyString())
                .executes(ctx -> {
                    String name = StringArgumentType.getString(ctx, "biome");
                    ResourceLocation id = ResourceLocation.m_135820_(name);
                    if (id == null) {
                        ctx.getSource().m_81352_(Component.m_237113_("Invalid biome id: " + name));
                        return 0;
                    }
                    ResourceKey<Biome> key = ResourceKey.m_135785_(Registries.f_256952_, id);
                    ServerLevel level = ctx.getSource().m_81372_();
                    BlockPos origin = ctx.getSource().m_81375_().m_20183_();
                    BlockPos best = null;
                    double bestDist = Double.MAX_VALUE;
                    for (int r = 0; r <= MAX_RADIUS && r < bestDist; r += STEP) {
                        for (int dx = -r; dx <= r; dx += STEP) {
                            boolean edge = Math.abs(dx) == r;
                            for (int dz = -r; dz <= r; dz += edge ? STEP : 2 * r) {
                                double dist = Math.sqrt((double) dx * dx + (double) dz * dz);
                                if (dist >= bestDist) continue;
                                BlockPos pos = origin.m_7918_(dx, 0, dz);
                                if (level.m_204166_(pos).m_203565_(key)) {
                                    best = pos;
                                    bestDist = dist;
                                }
                            }
                        }
                    }
                    if (best == null) {
                        ctx.getSource().m_81352_(Component.m_237113_("No " + id + " found within " + MAX_RADIUS + " blocks"));
                        return 0;
                    }
                    BlockPos found = best;
                    int distance = (int) bestDist;
                    ctx.getSource().m_288197_(() -> Component.m_237113_("Nearest " + id + " is at [" + found.m_123341_() + ", ~, " + found.m_123343_() + "] (" + distance + " blocks away)"), false);
                    return 1;
                })
            )
        );
    }
}
