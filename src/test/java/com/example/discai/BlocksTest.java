package com.example.discai;

import static org.junit.jupiter.api.Assertions.*;

import com.example.discai.block.ModBlocks;
import com.example.discai.capability.FearCapability;
import com.example.discai.commands.HorrorTpCommand;
import com.example.discai.config.ModConfig;
import com.example.discai.entity.HorrorEntity;
import com.example.discai.entity.ModEntities;
import com.example.discai.items.ModItems;
import com.example.discai.world.TricksterAuctionManager;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class BlocksTest extends ModTest {
    static ServerLevel level() {
        return dev.m_284548_();
    }

    static BlockPos place(Block block, int dx) {
        BlockPos pos = dev.m_20183_().m_7918_(dx, 0, 0);
        level().m_46597_(pos, block.m_49966_());
        return pos;
    }

    static void use(BlockPos pos) {
        dev.f_8941_.m_7179_(dev, level(), dev.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
    }

    static float fear(ServerPlayer player) {
        return player.getCapability(FearCapability.FEAR).map(FearCapability.IFear::getFear).orElse(-1f);
    }

    static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buf.toString();
    }

    @Test
    void portalsTakePlayerToHorrorDimensionAndBackAndVanishWhenFrameBreaks() {
        alex.m_6021_(500, 64, 500);
        BlockPos portal = place(ModBlocks.HORROR_PORTAL.get(), 3);
        level().m_46597_(portal.m_7494_(), ModBlocks.HORROR_PORTAL.get().m_49966_());
        dev.f_8941_.m_9280_(portal.m_7495_());
        assertTrue(level().m_8055_(portal).m_60795_() && level().m_8055_(portal.m_7494_()).m_60795_());
        BlockPos in = place(ModBlocks.HORROR_PORTAL.get(), 0);
        tick(1);
        assertEquals(HorrorTpCommand.HORROR_DIMENSION, level().m_46472_());
        assertEquals(64, dev.m_20186_());
        dev.m_6021_(-1000.5, 64, 1000.5);
        place(ModBlocks.HORROR_PORTAL_BACK.get(), 0);
        tick(1);
        assertEquals(Level.f_46428_, level().m_46472_());
        assertEquals(64, dev.m_20186_());
        level().m_46597_(in, Blocks.f_50016_.m_49966_());
    }

    @Test
    void jukeboxDiscScaresUserAndNearbyPlayerSpawnsHorrorAndIsGivenBack() {
        ModConfig.COMMON.jukeboxHorrorSpawnChance.set(1.0);
        alex.m_6021_(dev.m_20185_() + 5, dev.m_20186_(), dev.m_20189_());
        dev.m_150109_().m_6836_(dev.m_150109_().f_35977_, new ItemStack(ModItems.DISC_11_01.get()));
        BlockPos jukebox = place(ModBlocks.CUSTOM_JUKEBOX.get(), 2);
        float devFear = fear(dev), alexFear = fear(alex);
        use(jukebox);
        assertEquals(devFear + 25, fear(dev));
        assertEquals(alexFear + 10, fear(alex));
        assertEquals(1, level().m_45976_(HorrorEntity.class, new AABB(jukebox).m_82400_(3)).size());
        use(jukebox);
        assertTrue(dev.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.DISC_11_01.get()));
    }

    @Test
    void jukeboxDiscDropsAtAPlayerWithAFullInventoryAndFromABrokenJukebox() {
        ModConfig.COMMON.jukeboxHorrorSpawnChance.set(0.0);
        BlockPos jukebox = place(ModBlocks.CUSTOM_JUKEBOX.get(), -2);
        for (int i = 0; i < 36; i++) dev.m_150109_().m_6836_(i, new ItemStack(Items.f_42415_, 64));
        for (int i = 0; i < 2; i++) {
            dev.m_150109_().m_6836_(dev.m_150109_().f_35977_, new ItemStack(ModItems.DISC_11_01.get()));
            use(jukebox);
            dev.m_150109_().m_6836_(dev.m_150109_().f_35977_, new ItemStack(Items.f_42415_, 64));
            if (i == 0) use(jukebox);
            else dev.f_8941_.m_9280_(jukebox);
            AABB at = i == 0 ? dev.m_20191_() : new AABB(jukebox);
            assertEquals(List.of(ModItems.DISC_11_01.get()), level().m_45976_(ItemEntity.class, at).stream().map(e -> e.m_32055_().m_41720_()).toList());
            level().m_45976_(ItemEntity.class, at).forEach(ItemEntity::m_146870_);
        }
        dev.m_150109_().f_35974_.replaceAll(s -> ItemStack.f_41583_);
    }

    @Test
    void structureScreenSaveThenLoadRestoresBrokenBlock() {
        BlockPos block = place(ModBlocks.STRUCTURE_BLOCK.get(), -4);
        BlockPos stone = block.m_7918_(2, 1, 2);
        level().m_46597_(stone, Blocks.f_50069_.m_49966_());
        String shown = printed(() -> {
            use(block);
            Minecraft.m_91087_().click(350, 190);
            dev.f_8941_.m_9280_(stone);
            assertTrue(level().m_8055_(stone).m_60795_());
            Minecraft.m_91087_().click(435, 190);
        });
        assertEquals(Blocks.f_50069_, level().m_8055_(stone).m_60734_());
        assertTrue(shown.contains("Structure loaded"), shown);
        assertFalse(shown.contains("discai."), shown);
    }

    @Test
    void creativeTabListsEveryModItem() {
        assertEquals(ModItems.ITEMS.getEntries().stream().map(o -> o.get()).toList(),
                ModCreativeTab.DISCAI_TAB.get().m_260957_().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void auctionScreenShowsTranslatedText() {
        TricksterAuctionManager.get(level()).addStolenItems(dev.m_20148_(), List.of(new ItemStack(Items.f_42415_)));
        String shown = printed(() -> ModEntities.TRICKSTER_AUCTIONEER.get().m_20615_(level()).m_6071_(dev, InteractionHand.MAIN_HAND));
        assertTrue(shown.contains("Redeem"), shown);
        assertFalse(shown.contains("gui."), shown);
    }
}
