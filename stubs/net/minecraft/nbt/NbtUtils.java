// Stand-in for Minecraft 1.20.1's NbtUtils.
package net.minecraft.nbt;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public final class NbtUtils {
    public static BlockPos m_129239_(CompoundTag tag) { return new BlockPos(tag.m_128451_("X"), tag.m_128451_("Y"), tag.m_128451_("Z")); }

    public static CompoundTag m_129224_(BlockPos pos) {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("X", pos.m_123341_());
        tag.m_128405_("Y", pos.m_123342_());
        tag.m_128405_("Z", pos.m_123343_());
        return tag;
    }

    public static CompoundTag m_129202_(BlockState state) {
        CompoundTag tag = new CompoundTag(), properties = new CompoundTag();
        tag.m_128359_("Name", ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString());
        state.m_61148_().forEach((p, v) -> properties.m_128359_(p.m_61708_(), name(p, v)));
        tag.m_128365_("Properties", properties);
        return tag;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(Property<T> property, Comparable<?> value) { return property.m_6940_((T) value); }

    private static <T extends Comparable<T>> BlockState set(BlockState state, Property<T> property, String value) {
        return property.m_6215_(value).map(v -> state.m_61124_(property, v)).orElse(state);
    }

    public static BlockState m_247651_(HolderGetter<Block> blocks, CompoundTag tag) {
        Optional<Holder.Reference<Block>> holder = blocks.m_254902_(ResourceKey.m_135785_(Registries.f_256747_, new ResourceLocation(tag.m_128461_("Name"))));
        if (holder.isEmpty()) return Blocks.f_50016_.m_49966_();
        Block block = holder.get().value();
        BlockState state = block.m_49966_();
        CompoundTag properties = tag.m_128469_("Properties");
        for (String key : properties.m_128431_()) {
            Property<?> property = block.m_49965_().m_61081_(key);
            if (property != null) state = set(state, property, properties.m_128461_(key));
        }
        return state;
    }
}
