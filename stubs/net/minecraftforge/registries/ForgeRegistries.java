// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.forKey(Registries.f_256747_);
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.forKey(Registries.f_256913_);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.forKey(Registries.f_256939_);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.forKey(Registries.f_256840_);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = ForgeRegistry.forKey(Registries.f_256798_);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.forKey(Registries.f_256922_);
    public static final IForgeRegistry<Biome> BIOMES = ForgeRegistry.forKey(Registries.f_256952_);
}
