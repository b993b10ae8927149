// Stand-in for Minecraft 1.20.1's ChestBlockEntity.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class ChestBlockEntity extends BlockEntity implements Container {
    private final ItemStack[] items = new ItemStack[27];
    private final IItemHandler handler = new IItemHandler() {
        public int getSlots() { return items.length; }

        public ItemStack getStackInSlot(int slot) { return items[slot]; }

        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            ItemStack current = items[slot];
            if (stack.m_41619_() || !current.m_41619_() && !ItemStack.m_150942_(current, stack)) return stack;
            int moved = Math.min(stack.m_41613_(), Math.min(64, stack.m_41741_()) - current.m_41613_());
            if (moved <= 0) return stack;
            if (!simulate) {
                if (current.m_41619_()) items[slot] = stack.m_255036_(moved);
                else current.m_41769_(moved);
                m_6596_();
            }
            return stack.m_255036_(stack.m_41613_() - moved);
        }

        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            ItemStack current = items[slot];
            if (amount <= 0 || current.m_41619_()) return ItemStack.f_41583_;
            if (simulate) return current.m_255036_(Math.min(amount, current.m_41613_()));
            return m_7407_(slot, amount);
        }

        public int getSlotLimit(int slot) { return 64; }

        public boolean isItemValid(int slot, ItemStack stack) { return true; }
    };

    public ChestBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58918_, pos, state);
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public int m_6643_() { return items.length; }

    public boolean m_7983_() { return Arrays.stream(items).allMatch(ItemStack::m_41619_); }

    public ItemStack m_8020_(int slot) { return items[slot]; }

    public ItemStack m_7407_(int slot, int count) {
        ItemStack taken = items[slot].m_41619_() || count <= 0 ? ItemStack.f_41583_ : items[slot].m_41620_(count);
        if (items[slot].m_41619_()) items[slot] = ItemStack.f_41583_;
        if (!taken.m_41619_()) m_6596_();
        return taken;
    }

    public ItemStack m_8016_(int slot) {
        ItemStack stack = items[slot];
        items[slot] = ItemStack.f_41583_;
        return stack;
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
        m_6596_();
    }

    public boolean m_6542_(Player player) { return true; }

    public void m_6211_() { Arrays.fill(items, ItemStack.f_41583_); }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER && !f_58859_) {
            @SuppressWarnings("unchecked") T value = (T) handler;
            return LazyOptional.of(() -> value);
        }
        return super.getCapability(cap, side);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }

    protected void m_183515_(CompoundTag tag) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.length; i++) {
            if (items[i].m_41619_()) continue;
            CompoundTag entry = new CompoundTag();
            entry.m_128344_("Slot", (byte) i);
            list.add(items[i].m_41739_(entry));
        }
        tag.m_128365_("Items", list);
    }

    public void m_142466_(CompoundTag tag) {
        m_6211_();
        ListTag list = tag.m_128437_("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            int slot = entry.m_128445_("Slot") & 255;
            if (slot < items.length) items[slot] = ItemStack.m_41712_(entry);
        }
    }
}
