package com.example.discai.network;

import com.example.discai.block.entity.CustomStructureBlockEntity;
import com.example.discai.menu.CustomStructureMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class StructureActionPacket {
    public enum Action { SAVE, LOAD }

    private final Action action;

    public StructureActionPacket(Action action) {
        this.action = action;
    }

    public StructureActionPacket(FriendlyByteBuf buf) {
        this(Action.values()[buf.readByte()]);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeByte(action.ordinal());
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null && player.f_36096_ instanceof CustomStructureMenu menu
                    && player.m_9236_().m_7702_(menu.getPos()) instanceof CustomStructureBlockEntity be) {
                int count = action == Action.SAVE ? be.saveStructure() : be.loadStructure();
                String key = action == Action.SAVE ? "message.discai.structure.saved" : "message.discai.structure.loaded";
                player.m_213846_(Component.m_237110_(key, count));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
