// Stand-in for Minecraft 1.20.1's ChestBlockEntity.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import net.minecraft.core.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class ChestBlockEntity extends BlockEntity implements Container {
    private final ItemStack[] items = new ItemStack[27];
    private final IItemHandler handler = new IItemHandler() {
        public int getSlots() { return 27; }
        public ItemStack getStackInSlot(int slot) { return items[slot]; }

        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            ItemStack current = items[slot];
            int moved = current.m_41619_() || ItemStack.m_150942_(current, stack) ? Math.min(stack.m_41613_(), stack.m_41741_() - current.m_41613_()) : 0;
            if (moved <= 0) return stack;
            if (!simulate) m_6836_(slot, stack.m_255036_(current.m_41613_() + moved));
            return stack.m_255036_(stack.m_41613_() - moved);
        }

        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            return simulate ? items[slot].m_255036_(Math.min(amount, items[slot].m_41613_())) : m_7407_(slot, amount);
        }

        public int getSlotLimit(int slot) { return 64; }
        public boolean isItemValid(int slot, ItemStack stack) { return true; }
    };

    public ChestBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58918_, pos, state);
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public boolean m_7983_() { return Arrays.stream(items).allMatch(ItemStack::m_41619_); }

    public ItemStack m_7407_(int slot, int count) {
        ItemStack taken = items[slot].m_41620_(Math.max(count, 0));
        m_6596_();
        return taken;
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
        m_6596_();
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == ForgeCapabilities.ITEM_HANDLER && !f_58859_ ? LazyOptional.of(() -> handler).cast() : super.getCapability(cap, side);
    }
}
