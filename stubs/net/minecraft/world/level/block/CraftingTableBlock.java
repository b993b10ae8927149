// Stand-in for Minecraft 1.20.1's CraftingTableBlock.
package net.minecraft.world.level.block;

public class CraftingTableBlock extends Block {
    public CraftingTableBlock(Properties properties) { super(properties); }
}
