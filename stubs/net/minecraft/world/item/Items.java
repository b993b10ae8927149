// Stand-in for Minecraft 1.20.1's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    static { Blocks.f_50016_.m_49966_(); }

    public static final Item f_41852_ = r("air"), f_42415_ = r("diamond"), f_41959_ = r("diamond_block"), f_42616_ = r("emerald"),
            f_42110_ = r("emerald_block"), f_42418_ = r("netherite_ingot"), f_42791_ = r("netherite_block"), f_42417_ = r("gold_ingot"),
            f_41912_ = r("gold_block"), f_42416_ = r("iron_ingot"), f_41913_ = r("iron_block"), f_151052_ = r("copper_ingot"),
            f_151000_ = r("copper_block"), f_42534_ = r("lapis_lazuli"), f_41854_ = r("lapis_block"), f_42451_ = r("redstone"),
            f_42153_ = r("redstone_block"), f_42413_ = r("coal"), f_42200_ = r("coal_block"), f_42692_ = r("quartz"), f_42157_ = r("quartz_block"),
            f_151049_ = r("amethyst_shard"), f_150998_ = r("amethyst_block"), f_42437_ = r("enchanted_golden_apple"), f_42436_ = r("golden_apple"),
            f_42686_ = r("nether_star"), f_42584_ = r("ender_pearl"), f_42545_ = r("ender_eye"), f_42748_ = r("shulker_shell"),
            f_220224_ = r("echo_shard"), f_220218_ = r("recovery_compass", 1), f_42752_ = r("music_disc_pigstep", 1),
            f_42701_ = r("music_disc_13", 1), f_42702_ = r("music_disc_cat", 1), f_42703_ = r("music_disc_blocks", 1),
            f_42704_ = r("music_disc_chirp", 1), f_42705_ = r("music_disc_far", 1), f_42706_ = r("music_disc_mall", 1),
            f_42707_ = r("music_disc_mellohi", 1), f_42708_ = r("music_disc_stal", 1), f_42709_ = r("music_disc_strad", 1),
            f_42710_ = r("music_disc_ward", 1), f_42711_ = r("music_disc_11", 1), f_42393_ = r("netherite_sword", 1),
            f_42394_ = r("netherite_shovel", 1), f_42395_ = r("netherite_pickaxe", 1), f_42396_ = r("netherite_axe", 1),
            f_42397_ = r("netherite_hoe", 1), f_42480_ = r("netherite_helmet", 1), f_42481_ = r("netherite_chestplate", 1),
            f_42482_ = r("netherite_leggings", 1), f_42483_ = r("netherite_boots", 1), f_42388_ = r("diamond_sword", 1),
            f_42389_ = r("diamond_shovel", 1), f_42390_ = r("diamond_pickaxe", 1), f_42391_ = r("diamond_axe", 1), f_42392_ = r("diamond_hoe", 1),
            f_42472_ = r("diamond_helmet", 1), f_42473_ = r("diamond_chestplate", 1), f_42474_ = r("diamond_leggings", 1),
            f_42475_ = r("diamond_boots", 1), f_42383_ = r("iron_sword", 1), f_42384_ = r("iron_shovel", 1), f_42385_ = r("iron_pickaxe", 1),
            f_42386_ = r("iron_axe", 1), f_42387_ = r("iron_hoe", 1), f_42468_ = r("iron_helmet", 1), f_42469_ = r("iron_chestplate", 1),
            f_42470_ = r("iron_leggings", 1), f_42471_ = r("iron_boots", 1), f_42517_ = r("book"), f_42614_ = r("writable_book", 1),
            f_42615_ = r("written_book", 1), f_42690_ = r("enchanted_book", 1), f_42518_ = r("slime_ball"), f_42542_ = r("magma_cream"),
            f_42586_ = r("ghast_tear"), f_42585_ = r("blaze_rod"), f_42714_ = r("phantom_membrane"), f_42648_ = r("rabbit_foot"),
            f_41902_ = r("tnt"), f_42406_ = r("bread"), f_42580_ = r("cooked_beef"), f_42486_ = r("cooked_porkchop"), f_42582_ = r("cooked_chicken"),
            f_42677_ = r("golden_carrot"), f_42502_ = r("cake", 1), f_42687_ = r("pumpkin_pie"), f_41905_ = r("stone"), f_42594_ = r("cobblestone"),
            f_42329_ = r("dirt"), f_42276_ = r("sand"), f_41830_ = r("gravel"), f_41832_ = r("netherrack"), f_42647_ = r("oak_planks"),
            f_42700_ = r("spruce_planks"), f_42753_ = r("birch_planks"), f_42794_ = r("jungle_planks"), f_42795_ = r("acacia_planks"),
            f_42796_ = r("dark_oak_planks"), f_220174_ = r("mangrove_planks"), f_271154_ = r("cherry_planks"), f_41837_ = r("oak_log"),
            f_41838_ = r("spruce_log"), f_41839_ = r("birch_log"), f_41840_ = r("jungle_log"), f_41841_ = r("acacia_log"),
            f_41842_ = r("dark_oak_log"), f_220179_ = r("mangrove_log"), f_271090_ = r("cherry_log"), f_41904_ = r("glass"), f_42027_ = r("torch"),
            f_151011_ = r("raw_copper"), f_42656_ = r("bow", 1), f_42655_ = r("arrow"), f_42450_ = r("saddle", 1);

    private static Item r(String name) { return r(name, 64); }

    private static Item r(String name, int maxStackSize) {
        ResourceLocation id = new ResourceLocation(name);
        if (ForgeRegistries.ITEMS.containsKey(id)) return ForgeRegistries.ITEMS.getValue(id);
        Item item = new Item(new Item.Properties().m_41487_(maxStackSize));
        ForgeRegistries.ITEMS.register(id, item);
        return item;
    }
}
