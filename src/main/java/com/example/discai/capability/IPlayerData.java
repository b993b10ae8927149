/*
 * Defines the per-player state the capability stores: a fake-creative counter, a glitch flag and a
 * money balance, saved to NBT through the inherited serializer methods.
 */
package com.example.discai.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface IPlayerData extends INBTSerializable<CompoundTag> {

    int getFakeCreativeCount();

    void setFakeCreativeCount(int count);

    void incrementFakeCreativeCount();

    boolean isUsedGlitch();

    void setUsedGlitch(boolean used);

    double getBalance();

    void setBalance(double balance);

    void addBalance(double amount);

    void subtractBalance(double amount);

}
