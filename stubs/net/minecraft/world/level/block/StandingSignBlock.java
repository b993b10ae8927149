// Stand-in for Minecraft 1.20.1's StandingSignBlock.
package net.minecraft.world.level.block;

public class StandingSignBlock extends SignBlock {
    public StandingSignBlock(Properties properties) { super(properties); }
}
