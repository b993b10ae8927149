package com.example.discai.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class CustomStructureMenu extends AbstractContainerMenu {
    private final BlockPos pos;

    public CustomStructureMenu(int id, Inventory inventory, BlockPos pos) {
        super(ModMenus.STRUCTURE_MENU.get(), id);
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }
}
