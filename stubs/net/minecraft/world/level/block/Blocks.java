// Stand-in for Minecraft 1.20.1's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(p().air()), false);
    public static final Block f_50069_ = register("stone", new Block(p().m_60913_(1.5F, 6.0F)), true);
    public static final Block f_50440_ = register("grass_block", new Block(p().m_60978_(0.6F)), true);
    public static final Block f_50493_ = register("dirt", new Block(p().m_60978_(0.5F)), true);
    public static final Block f_50652_ = register("cobblestone", new Block(p().m_60913_(2.0F, 6.0F)), true);
    public static final Block f_50705_ = register("oak_planks", new Block(p().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50752_ = register("bedrock", new Block(p().m_60913_(-1.0F, 3600000.0F)), true);
    public static final Block f_49990_ = register("water", new LiquidBlock(p().liquid(Fluids.f_76193_).m_60978_(100.0F)), false);
    public static final Block f_49991_ = register("lava", new LiquidBlock(p().liquid(Fluids.f_76195_).m_60978_(100.0F).m_60953_(s -> 15)), false);
    public static final Block f_49999_ = register("oak_log", new Block(p().m_60978_(2.0F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50050_ = register("oak_leaves", new LeavesBlock(p().m_60978_(0.2F).m_60955_()), true);
    public static final Block f_50058_ = register("glass", new Block(p().m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)), true);
    public static final Block f_50087_ = register("chest", new ChestBlock(p().m_60978_(2.5F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50091_ = register("crafting_table", new CraftingTableBlock(p().m_60978_(2.5F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50094_ = register("furnace", new FurnaceBlock(p().m_60978_(3.5F)), true);
    public static final Block f_50095_ = register("oak_sign", new StandingSignBlock(p().m_60910_().m_60978_(1.0F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50154_ = register("oak_door", new DoorBlock(p().m_60978_(3.0F).m_60955_().notSolid().m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50081_ = register("torch", new Block(p().m_60910_().m_60966_().m_60953_(s -> 14)), true);
    public static final Block f_50174_ = register("redstone_torch", new Block(p().m_60910_().m_60966_().m_60953_(s -> 7)), true);
    public static final Block f_50078_ = register("bookshelf", new Block(p().m_60978_(1.5F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50080_ = register("obsidian", new Block(p().m_60913_(50.0F, 1200.0F)), true);
    public static final Block f_50201_ = register("enchanting_table", new Block(p().m_60913_(5.0F, 1200.0F)), true);
    public static final Block f_50322_ = register("anvil", new Block(p().m_60913_(5.0F, 1200.0F).m_60918_(SoundType.f_56743_)), true);
    public static final Block f_50323_ = register("chipped_anvil", new Block(p().m_60913_(5.0F, 1200.0F).m_60918_(SoundType.f_56743_)), true);
    public static final Block f_50324_ = register("damaged_anvil", new Block(p().m_60913_(5.0F, 1200.0F).m_60918_(SoundType.f_56743_)), true);
    public static final Block f_50450_ = register("magma_block", new Block(p().m_60978_(0.5F).m_60953_(s -> 3)), true);
    public static final Block f_50066_ = register("white_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50067_ = register("orange_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50068_ = register("magenta_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50017_ = register("light_blue_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50018_ = register("yellow_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50019_ = register("lime_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50020_ = register("pink_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50021_ = register("gray_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50022_ = register("light_gray_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50023_ = register("cyan_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50024_ = register("purple_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50025_ = register("blue_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50026_ = register("brown_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50027_ = register("green_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50028_ = register("red_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);
    public static final Block f_50029_ = register("black_bed", new Block(p().m_60978_(0.2F).m_60918_(SoundType.f_56736_)), true);

    private static BlockBehaviour.Properties p() { return BlockBehaviour.Properties.m_284310_(); }

    private static Block register(String name, Block block, boolean withItem) {
        ResourceLocation id = new ResourceLocation(name);
        ForgeRegistries.BLOCKS.register(id, block);
        if (withItem) ForgeRegistries.ITEMS.register(id, new BlockItem(block, new Item.Properties()));
        return block;
    }
}
