// Stand-in for Minecraft 1.20.1's FurnaceBlock.
package net.minecraft.world.level.block;

public class FurnaceBlock extends Block {
    public FurnaceBlock(Properties properties) { super(properties); }
}
