package com.example.discai;

import static org.junit.jupiter.api.Assertions.*;

import com.example.discai.entity.ModEntities;
import com.example.discai.entity.ThiefEntity;
import com.example.discai.entity.TricksterAuctioneerEntity;
import com.example.discai.items.ModItems;
import com.example.discai.util.ItemPriceManager;
import com.example.discai.world.TricksterAuctionManager;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import org.junit.jupiter.api.Test;

class ThiefAuctionTest extends ModTest {
    static ServerLevel level() { return server.m_129783_(); }

    static List<ItemStack> loot() { return List.of(new ItemStack(Items.f_42415_, 2), new ItemStack(ModItems.PUZZLE.get())); }

    static ChestBlockEntity chest(BlockPos pos) {
        level().m_46597_(pos, Blocks.f_50087_.m_49966_());
        ChestBlockEntity chest = (ChestBlockEntity) level().m_7702_(pos);
        for (int i = 0; i < 2; i++) chest.m_6836_(i, loot().get(i));
        return chest;
    }

    static ThiefEntity thiefBy(BlockPos pos) {
        ThiefEntity thief = ModEntities.THIEF.get().m_20615_(level());
        thief.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        level().m_7967_(thief);
        return thief;
    }

    @Test
    void thiefSpawnsByAGlitchersHouseAndEmptiesItsChestIntoTheAuction() {
        alex.m_6021_(500, 64, 500);
        run(dev, "/discai glitch set Dev true");
        ChestBlockEntity chest = chest(dev.m_20183_().m_7918_(2, 0, 0));
        tick(1300);
        assertTrue(chest.m_7983_());
        assertEquals(10200.0, TricksterAuctionManager.get(level()).calculateRansom(dev.m_20148_()));
    }

    @Test
    void auctioneerSpawnsInVillageAndSellsBackStolenItemsForTheRansom() {
        TricksterAuctionManager auction = TricksterAuctionManager.get(level());
        auction.clearStolenItems(dev.m_20148_());
        run(dev, "/money set Dev 0");
        run(dev, "/discai glitch set Dev true");
        level().m_215010_().addStructure(BuiltinStructures.f_209864_, new BoundingBox(-99, -64, -99, 99, 320, 99));
        TricksterAuctioneerEntity auctioneer = null;
        for (int i = 0; i < 8 && auctioneer == null; i++) {
            tick(1200);
            for (Entity e : level().m_142646_().m_142273_()) if (e instanceof TricksterAuctioneerEntity t) auctioneer = t;
        }
        auctioneer.m_6096_(dev, InteractionHand.MAIN_HAND);
        assertEquals("The Trickster has nothing of yours to sell.", dev.receivedMessages.get(dev.receivedMessages.size() - 1));
        auction.addStolenItems(dev.m_20148_(), loot());
        Minecraft mc = Minecraft.m_91087_();
        auctioneer.m_6096_(dev, InteractionHand.MAIN_HAND);
        GuiGraphics g = new GuiGraphics();
        mc.f_91080_.m_88315_(g, -1, -1, 0);
        assertTrue(g.drawn.toString().matches(".*Ransom: \\$10200.00.*\\[item 2 minecraft:diamond].*\\[item 1 discai:puzzle].*"), g.drawn::toString);
        mc.click(427, 330);
        assertEquals("You don't have enough money to redeem your items.", dev.receivedMessages.get(dev.receivedMessages.size() - 1));
        run(dev, "/money set Dev 10250");
        auctioneer.m_6096_(dev, InteractionHand.MAIN_HAND);
        mc.click(427, 330);
        assertEquals("Your items have been returned!", dev.receivedMessages.get(dev.receivedMessages.size() - 1));
        assertEquals(50.0, mc.f_91074_.getCapability(com.example.discai.capability.PlayerDataCapability.PLAYER_DATA).orElse(null).getBalance());
        assertEquals(10200.0, dev.m_150109_().f_35974_.stream().mapToDouble(ItemPriceManager::getPrice).sum());
        assertTrue(auction.getStolenItems(dev.m_20148_()).isEmpty());
    }

    @Test
    void redeemedItemsThatDoNotFitDropAtThePlayer() {
        TricksterAuctionManager auction = TricksterAuctionManager.get(level());
        auction.addStolenItems(dev.m_20148_(), loot());
        run(dev, "/money set Dev 10200");
        for (int i = 1; i < 36; i++) dev.m_150109_().m_6836_(i, new ItemStack(Items.f_42415_, 64));
        assertTrue(auction.redeemItems(dev.m_20148_(), dev));
        dev.m_150109_().f_35974_.replaceAll(s -> ItemStack.f_41583_);
        assertEquals(List.of(ModItems.PUZZLE.get()), level().m_45976_(ItemEntity.class, dev.m_20191_()).stream().map(e -> e.m_32055_().m_41720_()).toList());
    }

    @Test
    void honestPlayersAreNeverRobbed() {
        run(dev, "/discai glitch set Alex false");
        alex.m_6021_(-500, 64, -500);
        ChestBlockEntity chest = chest(alex.m_20183_().m_7918_(2, 0, 0));
        ThiefEntity thief = thiefBy(alex.m_20183_().m_7918_(-2, 0, 0));
        thief.m_6710_(alex);
        tick(300);
        thief.stealFromContainers(alex);
        assertNull(thief.m_5448_());
        assertFalse(chest.m_7983_());
        assertTrue(TricksterAuctionManager.get(level()).getStolenItems(alex.m_20148_()).isEmpty());
    }

    @Test
    void thiefLeavesWhenNoOperatorIsOnline() {
        ThiefEntity thief = thiefBy(new BlockPos(40, 64, 40));
        tick(1);
        assertTrue(thief.m_6084_());
        server.m_6846_().m_11314_().remove(dev);
        tick(1);
        server.m_6846_().m_11314_().add(0, dev);
        assertTrue(thief.m_213877_());
    }

    @Test
    void thiefTeleportsOnlyWhereItsHeadFits() {
        BlockPos center = new BlockPos(100, 64, -100);
        level().m_46597_(center.m_7918_(-6, 1, -6), Blocks.f_50069_.m_49966_());
        BlockPos pos = thiefBy(center).findSafeTeleportPosition(level(), center);
        assertTrue(level().m_8055_(pos.m_7494_()).m_60795_(), pos.toString());
    }

    @Test
    void auctionRoundTripsNbt() {
        TricksterAuctionManager auction = new TricksterAuctionManager();
        UUID id = UUID.randomUUID();
        auction.addStolenItems(id, loot());
        TricksterAuctionManager loaded = TricksterAuctionManager.load(auction.m_7176_(new CompoundTag()));
        assertEquals(10200.0, loaded.calculateRansom(id));
    }
}
