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
public class FearToggleCapability {
    public static final Capability<IFearToggle> FEAR_TOGGLE = CapabilityManager.get(new CapabilityToken<IFearToggle>() {});

    public static class FearToggle implements IFearToggle {
        private boolean fearEnabled = true;

        @Override
        public boolean isFearEnabled() {
            return fearEnabled;
        }

        @Override
        public void setFearEnabled(boolean enabled) {
            this.fearEnabled = enabled;
        }
    }

    public static class Provider implements ICapabilitySerializable<CompoundTag> {
        private final IFearToggle instance = new FearToggle();
        private final LazyOptional<IFearToggle> lazyOptional = LazyOptional.of(() -> instance);

        @Nonnull
        @Override
        public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
            return cap == FEAR_TOGGLE ? lazyOptional.cast() : LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();
            tag.m_128379_("FearEnabled", instance.isFearEnabled());
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            instance.setFearEnabled(nbt.m_128471_("FearEnabled"));
        }
    }

    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("discai", "fear_toggle"), new Provider());
        }
    }

    @SubscribeEvent
    public static void clonePlayer(PlayerEvent.Clone event) {
        if (event.isWasDeath()) {
            event.getOriginal().reviveCaps();
            event.getOriginal().getCapability(FEAR_TOGGLE).ifPresent(old ->
                    event.getEntity().getCapability(FEAR_TOGGLE).ifPresent(newToggle ->
                            newToggle.setFearEnabled(old.isFearEnabled())));
        }
    }
}
