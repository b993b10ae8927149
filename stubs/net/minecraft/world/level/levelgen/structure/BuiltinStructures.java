// Stand-in for Minecraft 1.20.1's BuiltinStructures.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface BuiltinStructures {
    ResourceKey<Structure> f_209864_ = key("village_plains"), f_209865_ = key("village_desert"), f_209866_ = key("village_savanna"),
            f_209867_ = key("village_snowy"), f_209868_ = key("village_taiga");

    private static ResourceKey<Structure> key(String name) { return ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation(name)); }
}
