// Stand-in for Minecraft 1.20.1's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    final ItemStack[] items = new ItemStack[41];
    public final List<ItemStack> f_35974_ = Arrays.asList(items).subList(0, 36);
    public int f_35977_;

    Inventory() { Arrays.fill(items, ItemStack.f_41583_); }

    public boolean m_7983_() { return Arrays.stream(items).allMatch(ItemStack::m_41619_); }
    public ItemStack m_7407_(int slot, int count) { return items[slot].m_41620_(count); }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
    public void m_6596_() { }

    public boolean m_36054_(ItemStack stack) {
        for (int p = 0; p < 2; p++)
            for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
                ItemStack s = items[i];
                if (p > 0 && s.m_41619_()) items[i] = stack.m_41620_(stack.m_41741_());
                else if (p == 0 && ItemStack.m_150942_(s, stack)) {
                    int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                    s.m_41769_(n);
                    stack.m_41774_(n);
                }
            }
        return stack.m_41619_();
    }
}
