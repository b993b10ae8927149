/*
 * Owns the mod's single network channel. register() creates the channel and gives every packet
 * class a numeric id, and the three send helpers route messages to the server, to one player or to
 * all clients. register() has to run before any send call, because the channel field is set only
 * there.
 */
package com.example.discai.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    /**
     * Both accept predicates compare against this string, so client and server must carry the same
     * value to connect.
     */
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("discai", "messages"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );

        // Ids follow registration order, so both sides must register the same packets in the same
        // order. Inserting a line shifts every later id.
        int id = 0;
        // This packet decodes through a constructor that takes the buffer, not a static decode
        // method.
        INSTANCE.registerMessage(id++, StructureActionPacket.class, StructureActionPacket::encode, StructureActionPacket::new, StructureActionPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        // Registrations without a direction argument put no limit on which way the packet travels.
        INSTANCE.registerMessage(id++, JumpscarePacket.class, JumpscarePacket::encode, JumpscarePacket::decode, JumpscarePacket::handle);
        // The toggle packet has no payload: encoding writes nothing and decoding just builds a new
        // instance.
        INSTANCE.registerMessage(id++, ToggleFakeCreativePacket.class, (msg, buf) -> {}, buf -> new ToggleFakeCreativePacket(), ToggleFakeCreativePacket::handle);
        INSTANCE.registerMessage(id++, SetAggressivePacket.class, SetAggressivePacket::encode, SetAggressivePacket::new, SetAggressivePacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id++, FearSyncPacket.class, FearSyncPacket::encode, FearSyncPacket::decode, FearSyncPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id++, ChangeFearPacket.class, ChangeFearPacket::encode, ChangeFearPacket::decode, ChangeFearPacket::handle);
        INSTANCE.registerMessage(id++, ScarePacket.class, ScarePacket::encode, ScarePacket::decode, ScarePacket::handle);
        INSTANCE.registerMessage(id++, SettingsSyncPacket.class, SettingsSyncPacket::encode, SettingsSyncPacket::decode, SettingsSyncPacket::handle);
        INSTANCE.registerMessage(id++, OpenPrivacyScreenPacket.class, OpenPrivacyScreenPacket::encode, OpenPrivacyScreenPacket::decode, OpenPrivacyScreenPacket::handle);
        INSTANCE.registerMessage(id++, FearToggleSyncPacket.class, FearToggleSyncPacket::encode, FearToggleSyncPacket::decode, FearToggleSyncPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Пакеты для денег и аукциона
        INSTANCE.registerMessage(id++, MoneySyncPacket.class, MoneySyncPacket::encode, MoneySyncPacket::decode, MoneySyncPacket::handle);
        INSTANCE.registerMessage(id++, OpenAuctionScreenPacket.class, OpenAuctionScreenPacket::encode, OpenAuctionScreenPacket::decode, OpenAuctionScreenPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id++, RedeemItemsPacket.class, RedeemItemsPacket::encode, RedeemItemsPacket::decode, RedeemItemsPacket::handle);
    }

    public static void sendToServer(Object msg) {
        INSTANCE.sendToServer(msg);
    }

    public static void sendToPlayer(ServerPlayer player, Object msg) {
        // The supplier returns the captured player, so the message goes only to that player's
        // connection.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), msg);
    }

    public static void sendToAllClients(Object msg) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), msg);
    }
}
