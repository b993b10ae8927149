/*
 * Registers the structure menu type under the discai namespace through a deferred register. That
 * register must be attached to the mod event bus for the entry to exist.
 */
package com.example.discai.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "discai");

    /**
     * The factory ignores the extra data buffer and always builds the menu with a fixed BlockPos
     * constant.
     */
    public static final RegistryObject<MenuType<CustomStructureMenu>> STRUCTURE_MENU = MENUS.register("structure_menu",
            () -> IForgeMenuType.create((windowId, inv, data) -> new CustomStructureMenu(windowId, inv, BlockPos.f_121853_)));
}
