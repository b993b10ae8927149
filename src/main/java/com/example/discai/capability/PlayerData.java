/*
 * Holds one player's counter, glitch flag and balance. The balance is pushed to that player's
 * client whenever one of the three balance mutators runs. The owning player must be set before any
 * sync can happen; until then, mutators only change the local value. Each mutator clamps the
 * balance at zero, while NBT loading writes fields directly without clamping or syncing.
 */
package com.example.discai.capability;

import com.example.discai.network.ModMessages;
import com.example.discai.network.MoneySyncPacket;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class PlayerData implements IPlayerData {
    private int fakeCreativeCount = 0;
    private boolean usedGlitch = false;
    private double balance = 0.0;
    /**
     * Stays null until setPlayer is called, and syncToClient checks for that. Data built without a
     * player therefore never sends packets.
     */
    private Player player;

    public void setPlayer(Player player) {
        this.player = player;
    }

    private void syncToClient() {
        // Sends only when a player is set and the level check is false, and only then casts to
        // ServerPlayer. The packet carries an id taken from the player together with the new
        // balance.
        if (player != null && !player.m_9236_().m_5776_()) {
            ModMessages.sendToPlayer((ServerPlayer) player,
                    new MoneySyncPacket(player.m_20148_(), this.balance));
        }
    }

    @Override
    public int getFakeCreativeCount() {
        return fakeCreativeCount;
    }

    @Override
    public void setFakeCreativeCount(int count) {
        this.fakeCreativeCount = count;
    }

    @Override
    public void incrementFakeCreativeCount() {
        // The counter has no upper bound, so at Integer.MAX_VALUE the int wraps to
        // Integer.MIN_VALUE.
        this.fakeCreativeCount++;
    }

    @Override
    public boolean isUsedGlitch() {
        return usedGlitch;
    }

    @Override
    public void setUsedGlitch(boolean used) {
        this.usedGlitch = used;
    }

    @Override
    public double getBalance() {
        return balance;
    }

    @Override
    public void setBalance(double balance) {
        // Negative input is stored as zero. For example, setBalance(-5) stores 0.0 and still
        // syncs.
        this.balance = Math.max(0, balance);
        this.syncToClient();
    }

    @Override
    public void addBalance(double amount) {
        // The amount may be negative. For example, a balance of 3 plus -10 gives -7, which is then
        // clamped to 0 before syncing.
        this.balance += amount;
        if (this.balance < 0) this.balance = 0;
        this.syncToClient();
    }

    @Override
    public void subtractBalance(double amount) {
        // Subtracting 10 from 3 stores 0, not -7. A negative amount raises the balance instead.
        this.balance -= amount;
        if (this.balance < 0) this.balance = 0;
        this.syncToClient();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("FakeCreativeCount", fakeCreativeCount);
        tag.m_128379_("UsedGlitch", usedGlitch);
        tag.m_128347_("Balance", balance);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Reads the three keys that serializeNBT writes. Unlike the setters, it neither clamps the
        // balance nor sends a sync.
        fakeCreativeCount = tag.m_128451_("FakeCreativeCount");
        usedGlitch = tag.m_128471_("UsedGlitch");
        balance = tag.m_128459_("Balance");
    }
}
