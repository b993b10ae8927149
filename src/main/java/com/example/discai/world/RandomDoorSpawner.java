/*
 * Places door blocks at random surface spots in chunks that load near a player, and keeps track of
 * where they are. When a chunk loads in the level equal to Level.f_46428_, recorded positions in
 * that chunk whose block is no longer Blocks.f_50154_ are forgotten. Then, subject to a cap of 100
 * and a configured chance, a placement task is queued, and each server tick runs at most one
 * queued task. Positions are held in two places: DoorWorldData, which is saved with the level, and
 * the static MOD_DOORS set, which isModDoor and onBlockBreak read. syncDoors refills the set from
 * the saved data, so every change must touch both.
 */
package com.example.discai.world;

import com.example.discai.DiscAIMod;
import com.example.discai.config.ModConfig;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "discai")
public class RandomDoorSpawner {

    /**
     * The cap is checked when the chunk loads and again when the queued task runs, because several
     * tasks can be queued before any of them places a door. For example, with a count of 99 and
     * three tasks queued, the first task brings the count to 100 and the other two return at once.
     */
    private static final int MAX_DOORS = 100;
    /**
     * Holds lower-half positions only, since tryPlaceDoor adds only lowerPos. It is static, so it
     * is not tied to any one level instance.
     */
    private static final Set<BlockPos> MOD_DOORS = ConcurrentHashMap.newKeySet(); // Thread-safe set
    /**
     * onChunkLoad fills this queue and onServerTick drains it, so block writes happen during the
     * server tick rather than inside the chunk-load handler.
     */
    private static final ConcurrentLinkedQueue<Runnable> PENDING_TASKS = new ConcurrentLinkedQueue<>();
    /**
     * Only one caller drains the queue at a time. If compareAndSet fails because a run is already
     * in progress, that tick does nothing.
     */
    private static final AtomicBoolean PROCESSING = new AtomicBoolean(false);

    /**
     * A saved, per-level record of door lower-half positions. Each mutator calls m_77762_ after it
     * changes the set.
     */
    public static class DoorWorldData extends SavedData {
        /**
         * This is a plain HashSet, not a concurrent set like MOD_DOORS.
         */
        private final Set<BlockPos> doorPositions = new HashSet<>();

        public void addDoor(BlockPos pos) {
            doorPositions.add(pos);
            m_77762_(); // mark dirty
        }

        public void removeDoor(BlockPos pos) {
            doorPositions.remove(pos);
            m_77762_();
        }

        public int getCount() {
            return doorPositions.size();
        }

        /**
         * Returns the live set, not a copy, so a caller that removes entries while iterating must
         * copy it first, as onChunkLoad does with Set.copyOf.
         */
        public Set<BlockPos> getPositions() {
            return doorPositions;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            // Writes each position as an entry of a list under "doors". load reads the same key,
            // so the key and layout must change together.
            ListTag list = new ListTag();
            for (BlockPos pos : doorPositions) {
                list.add(NbtUtils.m_129224_(pos));
            }
            tag.m_128365_("doors", list);
            return tag;
        }

        public static DoorWorldData load(CompoundTag tag) {
            DoorWorldData data = new DoorWorldData();
            // Type 10 is the NBT compound type, which matches the entries m_7176_ writes. A tag
            // without "doors" yields an empty list, so the instance loads with no doors.
            ListTag list = tag.m_128437_("doors", 10);
            for (int i = 0; i < list.size(); i++) {
                BlockPos pos = NbtUtils.m_129239_(list.m_128728_(i));
                data.doorPositions.add(pos);
            }
            return data;
        }

        public static DoorWorldData get(ServerLevel level) {
            // Fetches the instance stored under "random_doors_data" in this level's storage. load
            // handles saved data, and the constructor handles the case where none exists.
            return level.m_8895_().m_164861_(
                    DoorWorldData::load,   // CompoundTag -> DoorWorldData
                    DoorWorldData::new,     // Supplier<DoorWorldData>
                    "random_doors_data"
            );
        }
    }

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        // Loads on the client side are ignored.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // Only the level equal to Level.f_46428_ gets doors.
        if (level.m_46472_() != Level.f_46428_) return; // Sadece Overworld

        DoorWorldData data = DoorWorldData.get(level);

        // Bu chunk'ta oyuncu kırmadan yok olan kapıları unut (patlama, zemin kaybı)
        for (BlockPos pos : Set.copyOf(data.getPositions())) {
            // A position is dropped only if it lies in the chunk being loaded and its block there
            // is no longer Blocks.f_50154_. Positions in other chunks are left alone. The loop
            // iterates a copy because removeDoor changes the live set.
            if (new ChunkPos(pos).equals(event.getChunk().m_7697_()) && event.getChunk().m_8055_(pos).m_60734_() != Blocks.f_50154_) {
                // Both stores are updated together so they stay in step.
                MOD_DOORS.remove(pos);
                data.removeDoor(pos);
            }
        }

        // Limit kontrolü
        if (data.getCount() >= MAX_DOORS) {
            DiscAIMod.LOGGER.debug("Max doors reached ({}), skipping", MAX_DOORS);
            return;
        }

        // Olasılık kontrolü (chance config'den alınır)
        double chance = ModConfig.COMMON.randomDoorSpawnChance.get();
        // The chunk continues only when the draw is not greater than chance. With chance 0.25, a
        // draw of 0.3 skips the chunk and a draw of 0.2 passes.
        if (level.f_46441_.m_188500_() > chance) return;

        // Chunk konumunu al
        ChunkPos chunkPos = event.getChunk().m_7697_();
        
        // Oyuncu yakınlık kontrolü: Chunk'a yakın bir oyuncu var mı?
        boolean hasPlayerNearby = level.m_6907_().stream()
            .anyMatch(player -> {
                // These are the same fields read from chunkPos, so the test compares chunk to
                // chunk. With the player in chunk (3,-4), chunk (13,6) differs by 10 on each axis
                // and passes, while chunk (14,6) fails.
                int pX = player.m_146902_().f_45578_; 
                int pZ = player.m_146902_().f_45579_;
                
                // Chunk konumuyla karşılaştır (X ve Z aralıkları)
                return Math.abs(pX - chunkPos.f_45578_) <= 10 && Math.abs(pZ - chunkPos.f_45579_) <= 10;
            });
        
        // A chunk with no player inside that 21-by-21 chunk square gets no door.
        if (!hasPlayerNearby) return;

        // The task captures level and data. The count may change before the task runs, which is
        // why tryPlaceDoor checks the cap again.
        PENDING_TASKS.add(() -> tryPlaceDoor(level, chunkPos, data));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Queued work runs only in the END phase, once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        
        // Kuyruk tamamen boşsa hiç dokunma
        if (PENDING_TASKS.isEmpty()) return;

        // Kilit kontrolü
        if (!PROCESSING.compareAndSet(false, true)) return;

        // One task runs per tick, so a burst of 40 chunk loads takes 40 ticks to work through.
        Runnable task = PENDING_TASKS.poll();
        if (task != null) {
            task.run();
        }
        PROCESSING.set(false);
    }

    /**
     * Tries up to five random columns in the chunk and returns after the first placement. If all
     * five fail, nothing is re-queued and the chance for that chunk is lost.
     */
    private static void tryPlaceDoor(ServerLevel level, ChunkPos chunkPos, DoorWorldData data) {
        if (data.getCount() >= MAX_DOORS) return;

        // Chunk içinde rastgele 5 deneme
        for (int attempt = 0; attempt < 5; attempt++) {
            // x and z are the chunk's base coordinates from m_45604_ and m_45605_, each plus a
            // draw with bound 16.
            int x = chunkPos.m_45604_() + level.f_46441_.m_188503_(16);
            int z = chunkPos.m_45605_() + level.f_46441_.m_188503_(16);
            // y comes from the WORLD_SURFACE heightmap for the column, and the door's lower half
            // goes at that height.
            int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
            BlockPos lowerPos = new BlockPos(x, y, z);
            BlockPos upperPos = lowerPos.m_7494_();

            // Geçerlilik kontrolleri
            if (upperPos.m_123342_() >= level.m_151558_()) continue;
            // Any failed check moves on to the next of the five attempts instead of ending the
            // method.
            if (!level.m_8055_(lowerPos).m_60795_()) continue; // havada olmalı
            if (!level.m_8055_(upperPos).m_60795_()) continue;
            if (!level.m_8055_(lowerPos.m_7495_()).m_280296_()) continue; // altta solid blok olmalı

            // Kapıyı yerleştir
            level.m_7731_(lowerPos, Blocks.f_50154_.m_49966_()
                    .m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.LOWER), 3);
            // Both writes use flag 3. The lower half is written first, then the upper half, with
            // the half property set to LOWER and UPPER.
            level.m_7731_(upperPos, Blocks.f_50154_.m_49966_()
                    .m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 3);

            // Only the lower half is recorded. onBlockBreak also checks the position below the
            // broken block so that breaking the upper half is matched too.
            data.addDoor(lowerPos);
            MOD_DOORS.add(lowerPos);
            DiscAIMod.LOGGER.info("Random door placed at {}, total: {}", lowerPos, data.getCount());
            return; // başarılı, çık
        }
    }

    // Kapıyı kontrol etmek için metot
    public static boolean isModDoor(BlockPos pos) {
        // Reads only the static set, so the answer depends on syncDoors having run for the loaded
        // level.
        return MOD_DOORS.contains(pos);
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        BlockPos pos = event.getPos();
        // A break at a recorded lower half, or at the block directly above one, removes that
        // lower-half position from both stores.
        if (MOD_DOORS.contains(pos)) {
            MOD_DOORS.remove(pos);
            DoorWorldData data = DoorWorldData.get(level);
            data.removeDoor(pos);
            DiscAIMod.LOGGER.info("Removed door at {}, remaining: {}", pos, data.getCount());
        } else if (MOD_DOORS.contains(pos.m_7495_())) { // kırılan üst yarı olabilir
            MOD_DOORS.remove(pos.m_7495_());
            DoorWorldData data = DoorWorldData.get(level);
            data.removeDoor(pos.m_7495_());
            DiscAIMod.LOGGER.info("Removed door at {}, remaining: {}", pos.m_7495_(), data.getCount());
        }
    }

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        // Runs only for the level equal to Level.f_46428_, the same level onChunkLoad handles.
        if (event.getLevel() instanceof ServerLevel level && level.m_46472_() == Level.f_46428_) syncDoors(level);
    }

    // Dünya yüklendiğinde kapıları MOD_DOORS'a yükle
    public static void syncDoors(ServerLevel level) {
        DoorWorldData data = DoorWorldData.get(level);
        // The set is cleared before the saved positions are added, so entries from an earlier load
        // do not carry over.
        MOD_DOORS.clear();
        MOD_DOORS.addAll(data.getPositions());
    }
}
