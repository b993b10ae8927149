/*
 * Attaches a PlayerData to each Player entity through a serializable provider and copies its
 * values to the new player after a death respawn. The provider exposes the data only for
 * PLAYER_DATA and passes NBT saving and loading to the instance. On a death clone, the old
 * player's capabilities are revived first, then each field is copied through the setters.
 */
package com.example.discai.capability;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerDataCapability {
    /**
     * Obtained from a type token. getCapability compares this object by identity.
     */
    public static final Capability<IPlayerData> PLAYER_DATA = CapabilityManager.get(new CapabilityToken<IPlayerData>() {});

    public static class Provider implements ICapabilitySerializable<CompoundTag> {
        private final PlayerData instance = new PlayerData();
        /**
         * One LazyOptional wraps the single instance, so every lookup on this provider returns the
         * same data object.
         */
        private final LazyOptional<IPlayerData> lazyOptional = LazyOptional.of(() -> instance);

        @Nonnull
        @Override
        public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
            // The side argument is ignored. Any capability other than PLAYER_DATA gets an empty
            // optional.
            return cap == PLAYER_DATA ? lazyOptional.cast() : LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT() {
            return instance.serializeNBT();
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            instance.deserializeNBT(nbt);
        }
    }

    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player player) {
            Provider provider = new Provider();
            // The player is set before attaching so that balance changes can sync. A provider
            // without its player would never send.
            provider.instance.setPlayer(player);
            // Every player gets the same key; this works because one entity receives only one
            // provider for it.
            event.addCapability(new ResourceLocation("discai", "player_data"), provider);
        }
    }

    @SubscribeEvent
    public static void clonePlayer(PlayerEvent.Clone event) {
        // Only death clones copy data; for any other clone this handler does nothing.
        if (event.isWasDeath()) {
            // The original's capabilities must be revived before getCapability can return the old
            // data; otherwise the outer ifPresent never runs.
            event.getOriginal().reviveCaps();
            event.getOriginal().getCapability(PLAYER_DATA).ifPresent(old -> {
                event.getEntity().getCapability(PLAYER_DATA).ifPresent(newData -> {
                    // The copy goes through the setters, so copying the balance also clamps it at
                    // zero and sends a sync to the new player.
                    newData.setFakeCreativeCount(old.getFakeCreativeCount());
                    newData.setUsedGlitch(old.isUsedGlitch());
                    newData.setBalance(old.getBalance()); // Copiar el balance al clonar
                });
            });
        }
    }
}
