// Stand-in for Minecraft 1.20.1's Biomes.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public abstract class Biomes {
    public static final ResourceKey<Biome> f_48202_ = key("plains"), f_48205_ = key("forest"), f_48149_ = key("birch_forest"), f_48151_ = key("dark_forest"),
            f_48179_ = key("flower_forest"), f_48206_ = key("taiga"), f_186763_ = key("old_growth_pine_taiga");

    private static ResourceKey<Biome> key(String name) { return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(name)); }
}
