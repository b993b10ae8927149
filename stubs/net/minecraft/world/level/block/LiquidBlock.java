// Stand-in for Minecraft 1.20.1's LiquidBlock.
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
    public LiquidBlock(Properties properties) { super(properties); }
}
