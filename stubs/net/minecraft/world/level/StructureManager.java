// Stand-in for Minecraft 1.20.1's StructureManager.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.*;

public class StructureManager {
    private final List<Map.Entry<ResourceKey<Structure>, BoundingBox>> structures = new ArrayList<>();

    public void addStructure(ResourceKey<Structure> structure, BoundingBox box) { structures.add(Map.entry(structure, box)); }

    public StructureStart m_220488_(BlockPos pos, ResourceKey<Structure> structure) {
        for (Map.Entry<ResourceKey<Structure>, BoundingBox> e : structures)
            if (e.getKey() == structure && e.getValue().m_71051_(pos)) return new StructureStart(e.getValue());
        return StructureStart.f_73561_;
    }
}
