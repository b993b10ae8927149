// Stand-in for Minecraft 1.20.1's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = r("air", new Block(p().air()), false), f_50069_ = r("stone", p()),
            f_50440_ = r("grass_block", p()), f_50493_ = r("dirt", p()), f_50752_ = r("bedrock", p().m_60978_(3600000.0F)),
            f_49991_ = r("lava", new Block(p().liquid(Fluids.f_76195_)), false), f_50058_ = r("glass", p()),
            f_50087_ = r("chest", new ChestBlock(p()), true), f_50095_ = r("oak_sign", new StandingSignBlock(p().m_60910_()), true),
            f_50154_ = r("oak_door", new DoorBlock(p().m_60910_()), true), f_50174_ = r("redstone_torch", p().m_60910_()),
            f_50078_ = r("bookshelf", p()), f_50201_ = r("enchanting_table", p().m_60978_(1200.0F)),
            f_50322_ = r("anvil", p().m_60978_(1200.0F)), f_50323_ = r("chipped_anvil", p().m_60978_(1200.0F)),
            f_50324_ = r("damaged_anvil", p().m_60978_(1200.0F)), f_50450_ = r("magma_block", p()),
            f_50066_ = r("white_bed", p()), f_50067_ = r("orange_bed", p()), f_50068_ = r("magenta_bed", p()), f_50017_ = r("light_blue_bed", p()),
            f_50018_ = r("yellow_bed", p()), f_50019_ = r("lime_bed", p()), f_50020_ = r("pink_bed", p()), f_50021_ = r("gray_bed", p()),
            f_50022_ = r("light_gray_bed", p()), f_50023_ = r("cyan_bed", p()), f_50024_ = r("purple_bed", p()), f_50025_ = r("blue_bed", p()),
            f_50026_ = r("brown_bed", p()), f_50027_ = r("green_bed", p()), f_50028_ = r("red_bed", p()), f_50029_ = r("black_bed", p());

    private static Properties p() { return Properties.m_284310_(); }

    private static Block r(String name, Properties properties) { return r(name, new Block(properties), true); }

    private static Block r(String name, Block block, boolean withItem) {
        ResourceLocation id = new ResourceLocation(name);
        ForgeRegistries.BLOCKS.register(id, block);
        if (withItem) ForgeRegistries.ITEMS.register(id, new BlockItem(block, new Item.Properties()));
        return block;
    }
}
