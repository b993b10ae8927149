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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FearCapability {
    public static final Capability<IFear> FEAR = CapabilityManager.get(new CapabilityToken<IFear>() {});

    public interface IFear {

        float getFear();

        void setFear(float fear);

        void addFear(float amount);

    }

    public static class Fear implements IFear {
        private float fear = 0.0f;

        @Override
        public float getFear() {
            return fear;
        }

        @Override
        public void setFear(float fear) {
            this.fear = Math.max(0.0f, Math.min(100.0f, fear));
        }

        @Override
        public void addFear(float amount) {
            setFear(fear + amount);
        }
    }

    public static class Provider implements ICapabilitySerializable<CompoundTag> {
        private final IFear instance = new Fear();
        private final LazyOptional<IFear> lazyOptional = LazyOptional.of(() -> instance);

        @Nonnull
        @Override
        public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
            return cap == FEAR ? lazyOptional.cast() : LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();
            tag.m_128350_("Fear", instance.getFear());
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            instance.setFear(nbt.m_128457_("Fear"));
        }
    }

    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("discai", "fear"), new Provider());
        }
    }
}
