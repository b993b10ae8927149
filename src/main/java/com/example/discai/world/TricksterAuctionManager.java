/*
 * Keeps a saved, per-level record of items taken from players, keyed by player UUID, and the
 * ransom needed to get them back. addStolenItems appends stacks that pass the m_41619_ check.
 * calculateRansom sums ItemPriceManager.getPrice over a player's list. redeemItems charges that
 * sum to the player's capability balance, sends the new balance, and returns the stored stacks.
 * get fetches the instance from the server level's storage under "trickster_auction", and m_7176_
 * and load convert the map to and from a "Stolen" list.
 */
package com.example.discai.world;

import com.example.discai.DiscAIMod;
import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.network.ModMessages;
import com.example.discai.network.MoneySyncPacket;
import com.example.discai.util.ItemPriceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class TricksterAuctionManager extends SavedData {
    /**
     * The map is a plain HashMap, and its values are mutable ArrayLists created here or in load.
     */
    private final Map<UUID, List<ItemStack>> stolenItems = new HashMap<>();

    public void addStolenItems(UUID playerId, List<ItemStack> items) {
        // A null or empty list changes nothing and does not call m_77762_.
        if (items == null || items.isEmpty()) {
            return;
        }
        DiscAIMod.LOGGER.info("[AuctionManager] Adding {} items for player {}", items.size(), playerId);
        // Items are appended to the player's existing list, so repeated thefts accumulate into one
        // ransom.
        List<ItemStack> playerItems = stolenItems.computeIfAbsent(playerId, k -> new ArrayList<>());
        for (ItemStack stack : items) {
            if (!stack.m_41619_())
                playerItems.add(stack.m_41777_());
        }
        m_77762_();
        DiscAIMod.LOGGER.info("[AuctionManager] Now {} items stored for player {}", playerItems.size(), playerId);
    }

    public List<ItemStack> getStolenItems(UUID playerId) {
        // Returns the live stored list, or an immutable empty list for an unknown player. Changing
        // the returned list changes stored data without calling m_77762_.
        List<ItemStack> items = stolenItems.getOrDefault(playerId, Collections.emptyList());
        DiscAIMod.LOGGER.info("[AuctionManager] Retrieving items for player {}: {} items", playerId, items.size());
        return items;
    }

    public void clearStolenItems(UUID playerId) {
        DiscAIMod.LOGGER.info("[AuctionManager] Clearing items for player {}", playerId);
        stolenItems.remove(playerId);
        m_77762_();
    }

    public double calculateRansom(UUID playerId) {
        List<ItemStack> items = stolenItems.get(playerId);
        if (items == null || items.isEmpty()) return 0;
        // The ransom is the sum of getPrice over every stored stack. For example, stacks priced
        // 12.5 and 7.5 give a ransom of 20.0.
        double total = items.stream().mapToDouble(ItemPriceManager::getPrice).sum();
        DiscAIMod.LOGGER.info("[AuctionManager] Ransom for player {}: {}", playerId, total);
        return total;
    }

    public boolean redeemItems(UUID playerId, ServerPlayer player) {
        // With nothing stored the cost is 0, so any balance of at least 0 passes and the method
        // returns true without giving anything back.
        double cost = calculateRansom(playerId);
        return player.getCapability(PlayerDataCapability.PLAYER_DATA).map(data -> {
            if (data.getBalance() >= cost) {
                // The balance is charged and synced before the items are removed. On a failed
                // payment the entry stays in the map untouched.
                data.subtractBalance(cost);
                ModMessages.sendToPlayer(player,
                        new MoneySyncPacket(player.m_20148_(), data.getBalance()));
                List<ItemStack> items = stolenItems.remove(playerId);
                if (items != null) {
                    // Each stack goes to m_36054_ first. When that returns false, the stack is
                    // passed to m_36176_ instead.
                    items.forEach(stack -> { if (!player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false); });
                }
                m_77762_();
                return true;
            }
            return false;
        }).orElse(false);
    }

    public static TricksterAuctionManager get(Level level) {
        // Works only on a server level. Any other Level throws IllegalArgumentException.
        if (level instanceof ServerLevel serverLevel) {
            return serverLevel.m_8895_().m_164861_(
                    TricksterAuctionManager::load,
                    TricksterAuctionManager::new,
                    "trickster_auction");
        }
        throw new IllegalArgumentException("Cannot access auction manager from client side");
    }

    /**
     * Writes one compound per player, holding a "Player" UUID and an "Items" list, all under
     * "Stolen". load reads the same keys back.
     */
    @Override public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();
        for (Map.Entry<UUID, List<ItemStack>> entry : stolenItems.entrySet()) {
            CompoundTag entryTag = new CompoundTag();
            entryTag.m_128362_("Player", entry.getKey());
            ListTag itemsTag = new ListTag();
            for (ItemStack stack : entry.getValue()) {
                itemsTag.add(stack.m_41739_(new CompoundTag()));
            }
            entryTag.m_128365_("Items", itemsTag);
            list.add(entryTag);
        }
        tag.m_128365_("Stolen", list);
        return tag;
    }

    public static TricksterAuctionManager load(CompoundTag tag) {
        TricksterAuctionManager manager = new TricksterAuctionManager();
        // Type 10 is the NBT compound type, which matches the entries m_7176_ writes.
        ListTag list = tag.m_128437_("Stolen", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            UUID uuid = entry.m_128342_("Player");
            ListTag itemsTag = entry.m_128437_("Items", 10);
            List<ItemStack> items = new ArrayList<>();
            for (int j = 0; j < itemsTag.size(); j++) {
                items.add(ItemStack.m_41712_(itemsTag.m_128728_(j)));
            }
            // put replaces any earlier entry, so if the same UUID appears twice in the tag, only
            // the last list is kept.
            manager.stolenItems.put(uuid, items);
        }
        return manager;
    }
}
