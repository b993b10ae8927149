// Stand-in for Minecraft 1.20.1's StructureStart.
package net.minecraft.world.level.levelgen.structure;

public class StructureStart {
    public static final StructureStart f_73561_ = new StructureStart(null);
    private final BoundingBox box;

    public StructureStart(BoundingBox box) { this.box = box; }

    public boolean m_73603_() { return box != null; }
}
