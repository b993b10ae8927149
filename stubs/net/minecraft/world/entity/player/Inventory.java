// Stand-in for Minecraft 1.20.1's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = Arrays.asList(filled(36));
    public final List<ItemStack> f_35975_ = Arrays.asList(filled(4));
    public final List<ItemStack> f_35976_ = Arrays.asList(filled(1));
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }

    private static ItemStack[] filled(int size) {
        ItemStack[] stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
        return stacks;
    }

    private List<ItemStack> listFor(int slot) { return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_; }
    private int indexFor(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    public int m_6643_() { return 41; }
    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < 41 ? listFor(slot).get(indexFor(slot)) : ItemStack.f_41583_; }
    public void m_6836_(int slot, ItemStack stack) { listFor(slot).set(indexFor(slot), stack); }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    public ItemStack m_7407_(int slot, int count) {
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_() || count <= 0) return ItemStack.f_41583_;
        ItemStack taken = stack.m_41777_();
        taken.m_41764_(Math.min(count, stack.m_41613_()));
        stack.m_41774_(taken.m_41613_());
        if (stack.m_41619_()) m_6836_(slot, ItemStack.f_41583_);
        return taken;
    }

    public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    public boolean m_7983_() {
        for (int i = 0; i < m_6643_(); i++) if (!m_8020_(i).m_41619_()) return false;
        return true;
    }

    public void m_6211_() { for (int i = 0; i < m_6643_(); i++) m_6836_(i, ItemStack.f_41583_); }
    public void m_6596_() { }
    public boolean m_6542_(Player player) { return true; }

    public int m_36050_() {
        for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i;
        return -1;
    }

    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (ItemStack slot : f_35974_) {
            if (stack.m_41619_()) break;
            if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && slot.m_41613_() < slot.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                slot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        while (!stack.m_41619_()) {
            int free = m_36050_();
            if (free < 0) return false;
            ItemStack placed = stack.m_41777_();
            placed.m_41764_(Math.min(stack.m_41613_(), stack.m_41741_()));
            f_35974_.set(free, placed);
            stack.m_41774_(placed.m_41613_());
        }
        return true;
    }

    public boolean m_36063_(ItemStack stack) {
        for (int i = 0; i < m_6643_(); i++) {
            ItemStack slot = m_8020_(i);
            if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_()) return true;
        }
        return false;
    }

    public ListTag m_36026_(ListTag list) {
        for (int i = 0; i < m_6643_(); i++) {
            if (m_8020_(i).m_41619_()) continue;
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("Slot", i);
            list.add(m_8020_(i).m_41739_(tag));
        }
        return list;
    }

    public void m_36035_(ListTag list) {
        m_6211_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag = list.m_128728_(i);
            m_6836_(tag.m_128451_("Slot"), ItemStack.m_41712_(tag));
        }
    }
}
