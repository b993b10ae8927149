/*
 * Sends a player the list of items held by the auction, with the price to buy them back, and opens
 * the auction screen on the client. encode writes the cost, then the item count, then each stack.
 * decode reads them in the same order and rebuilds the list at its known size.
 */
package com.example.discai.network;

import com.example.discai.DiscAIMod;
import com.example.discai.client.gui.TricksterAuctionScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class OpenAuctionScreenPacket {
    private final List<ItemStack> stolenItems;
    private final double redeemCost;

    public OpenAuctionScreenPacket(List<ItemStack> stolenItems, double redeemCost) {
        this.stolenItems = stolenItems;
        this.redeemCost = redeemCost;
    }

    public static void encode(OpenAuctionScreenPacket msg, FriendlyByteBuf buf) {
        buf.writeDouble(msg.redeemCost);
        // The count goes first so decode knows how many stacks to read. For example, a list of
        // three stacks writes 3 and then three stack entries.
        buf.writeInt(msg.stolenItems.size());
        for (ItemStack stack : msg.stolenItems) {
            buf.m_130055_(stack);
        }
    }

    public static OpenAuctionScreenPacket decode(FriendlyByteBuf buf) {
        double cost = buf.readDouble();
        int size = buf.readInt();
        List<ItemStack> items = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Stacks keep their order, so the screen lists them as the server sent them.
            items.add(buf.m_130267_());
        }
        return new OpenAuctionScreenPacket(items, cost);
    }

    public static void handle(OpenAuctionScreenPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Logging runs on whichever side handles the packet; only the screen opening below is
            // limited to the client.
            DiscAIMod.LOGGER.info("[AuctionPacket] Received auction data: {} items, cost {}", msg.stolenItems.size(), msg.redeemCost);
            // The nested supplier keeps the screen class from being loaded on a dedicated server.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                TricksterAuctionScreen.open(msg.stolenItems, msg.redeemCost);
            });
        });
        ctx.get().setPacketHandled(true);
    }
}
