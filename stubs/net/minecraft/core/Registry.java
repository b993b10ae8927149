// Stand-in for Minecraft 1.20.1's Registry.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    T m_7745_(ResourceLocation id);

    default HolderGetter<T> m_255303_() { return key -> Optional.ofNullable(m_7745_(key.m_135782_())).map(v -> new Holder.Reference<>(key, v)); }
}
