// Stand-in for Minecraft 1.20.1's FriendlyByteBuf (item NBT travels Java-serialized).
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }

    public FriendlyByteBuf m_130077_(UUID id) {
        writeLong(id.getMostSignificantBits());
        writeLong(id.getLeastSignificantBits());
        return this;
    }

    public UUID m_130259_() { return new UUID(readLong(), readLong()); }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(stack.m_41739_(new CompoundTag()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        writeInt(bytes.size());
        writeBytes(bytes.toByteArray());
        return this;
    }

    public ItemStack m_130267_() {
        byte[] bytes = new byte[readInt()];
        readBytes(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return ItemStack.m_41712_((CompoundTag) in.readObject());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
