// Stand-in for Minecraft 1.20.1's Container.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    boolean m_7983_();
    ItemStack m_7407_(int slot, int count);
    void m_6836_(int slot, ItemStack stack);
    void m_6596_();
}
