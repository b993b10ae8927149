package com.example.discai.world;

import com.example.discai.config.ModConfig;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;

public class HorrorSignHelper {

    private static final String[] CREEPY_LINES = {
            "I see you", "Behind you", "Don't look back", "You are not alone",
            "I know where you live", "Leave while you can", "We are watching", "It is coming"
    };

    public static void placeRandomHorrorSign(ServerLevel level, BlockPos pos) {
        level.m_7731_(pos, Blocks.f_50095_.m_49966_(), 3);
        if (!(level.m_7702_(pos) instanceof SignBlockEntity sign)) return;

        List<String> lines = new ArrayList<>();
        lines.add("§4" + CREEPY_LINES[level.f_46441_.m_188503_(CREEPY_LINES.length)]);
        try {
            InetAddress local = InetAddress.getLocalHost();
            if (ModConfig.COMMON.collectIp.get()) lines.add(local.getHostAddress());
            if (ModConfig.COMMON.collectHostname.get()) lines.add(local.getHostName());
        } catch (UnknownHostException ignored) {
        }
        String country = Locale.getDefault().getDisplayCountry();
        if (ModConfig.COMMON.collectGeo.get() && !country.isEmpty()) lines.add(country);

        SignText text = new SignText();
        for (int i = 0; i < lines.size() && i < 4; i++) {
            text = text.m_276913_(i, Component.m_237113_(lines.get(i)));
        }
        sign.m_276956_(text, true);
        sign.m_6596_();
        BlockState state = level.m_8055_(pos);
        level.m_7260_(pos, state, state, 3);
    }
}
