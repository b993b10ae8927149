package com.example.discai.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfig {
    public static final Common COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    static {
        Pair<Common, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Common::new);
        COMMON = specPair.getLeft();
        COMMON_SPEC = specPair.getRight();
    }

    public static class Common {
        // Fear system
        public final ForgeConfigSpec.ConfigValue<Double> fearDecayRate;
        public final ForgeConfigSpec.ConfigValue<Integer> fearSyncInterval;
        public final ForgeConfigSpec.ConfigValue<Double> lightningFearThreshold;
        public final ForgeConfigSpec.ConfigValue<Integer> lightningInterval;
        public final ForgeConfigSpec.ConfigValue<Double> fearGainOnRecord;
        public final ForgeConfigSpec.ConfigValue<Double> fearGainOnRecordNearby;
        public final ForgeConfigSpec.ConfigValue<Integer> jukeboxFearRadius;
        public final ForgeConfigSpec.ConfigValue<Integer> jukeboxHorrorSpawnChancePercent;
        public final ForgeConfigSpec.ConfigValue<Double> jukeboxHorrorSpawnChance;

        // Scare effect
        public final ForgeConfigSpec.BooleanValue scareEnabled;
        public final ForgeConfigSpec.IntValue scareDurationTicks;
        public final ForgeConfigSpec.BooleanValue scareInOverworldEnabled;
        public final ForgeConfigSpec.DoubleValue scareInOverworldChance;
        public final ForgeConfigSpec.IntValue scareInOverworldIntervalTicks;

        // Ghost hallucinations
        public final ForgeConfigSpec.BooleanValue ghostHallucinationsEnabled;
        public final ForgeConfigSpec.IntValue ghostSpawnCount;
        public final ForgeConfigSpec.IntValue ghostSpawnCooldownSeconds;

        // Horror spider
        public final ForgeConfigSpec.BooleanValue horrorSpiderEnabled;

        // Tunnel system
        public final ForgeConfigSpec.ConfigValue<Double> tunnelSpawnChance;
        public final ForgeConfigSpec.ConfigValue<Integer> tunnelWidth;
        public final ForgeConfigSpec.ConfigValue<Integer> tunnelHeight;
        public final ForgeConfigSpec.ConfigValue<Integer> tunnelLength;
        public final ForgeConfigSpec.ConfigValue<Integer> tunnelPitDepth;

        // Random doors
        public final ForgeConfigSpec.ConfigValue<Double> randomDoorSpawnChance;
        public final ForgeConfigSpec.ConfigValue<Integer> randomDoorSpawnDelaySeconds;
        public final ForgeConfigSpec.ConfigValue<Integer> randomDoorRadiusCheck;

        // Horror dimension
        public final ForgeConfigSpec.ConfigValue<Double> horrorStructureSpawnChance;
        public final ForgeConfigSpec.ConfigValue<Integer> horrorStructureSpawnDelayTicks;

        // Giant figure
        public final ForgeConfigSpec.ConfigValue<Double> giantFigureSpawnChance;
        public final ForgeConfigSpec.ConfigValue<Integer> giantFigureLifeTicks;

        // Mob behavior
        public final ForgeConfigSpec.ConfigValue<Double> giantSquidAttackDamage;
        public final ForgeConfigSpec.ConfigValue<Integer> giantSquidExplosionRadius;
        public final ForgeConfigSpec.ConfigValue<Double> spiderAttackDamage;

        // Totem
        public final ForgeConfigSpec.ConfigValue<Double> totemFearIncreaseOnDiscPlay;
        public final ForgeConfigSpec.ConfigValue<Double> totemFearIncreaseNearby;
        public final ForgeConfigSpec.ConfigValue<Integer> totemTntTotal;
        public final ForgeConfigSpec.ConfigValue<Integer> totemTntBatchSize;

        // Chest events
        public final ForgeConfigSpec.ConfigValue<Double> chestOpenHorrorChance;
        public final ForgeConfigSpec.ConfigValue<Double> chestOpenScareChance;

        // Cave sounds
        public final ForgeConfigSpec.ConfigValue<Integer> caveSoundIntervalTicks;
        public final ForgeConfigSpec.ConfigValue<Double> caveSoundChance;
        public final ForgeConfigSpec.BooleanValue caveScareEnabled;
        public final ForgeConfigSpec.DoubleValue caveScareChance;

        // Safe mode
        public final ForgeConfigSpec.BooleanValue safeModeWarningShown;

        // Privacy / Horror signs
        public final ForgeConfigSpec.BooleanValue collectIp;
        public final ForgeConfigSpec.BooleanValue collectGeo;
        public final ForgeConfigSpec.BooleanValue collectHostname;
        public final ForgeConfigSpec.IntValue maxHorrorSigns;

        // Money Overlay
        public final ForgeConfigSpec.BooleanValue moneyOverlayEnabled;
        public final ForgeConfigSpec.IntValue moneyOverlayX;
        public final ForgeConfigSpec.IntValue moneyOverlayY;
        public final ForgeConfigSpec.IntValue moneyOverlayOffsetX;

        // Reactor
        public final ForgeConfigSpec.BooleanValue autoReactorEnabled;
        public final ForgeConfigSpec.IntValue autoReactorChancePercent;
        public final ForgeConfigSpec.IntValue reactorRadius;
        public final ForgeConfigSpec.IntValue reactorMinY;
        public final ForgeConfigSpec.IntValue reactorMaxY;

        // Ancient city portal
        public final ForgeConfigSpec.DoubleValue ancientCityPortalChance;

        // --- Fear from mobs ---
        public final ForgeConfigSpec.DoubleValue fearFromMobsRadius;
        public final ForgeConfigSpec.DoubleValue fearFromMobsBaseAmountPerSecond;
        // weights for specific mobs
        public final ForgeConfigSpec.DoubleValue fearFromMobsBlackWatcherWeight;
        public final ForgeConfigSpec.DoubleValue fearFromMobsSpiderWeight;
        public final ForgeConfigSpec.DoubleValue fearFromMobsBolotnoeWeight;
        public final ForgeConfigSpec.DoubleValue fearFromMobsPhantomFaceWeight;
        public final ForgeConfigSpec.DoubleValue fearFromMobsTricksterWeight;
        public final ForgeConfigSpec.DoubleValue fearFromMobsFakePlayerWeight;
        public final ForgeConfigSpec.DoubleValue fearFromMobsDVillagerWeight;
        public final ForgeConfigSpec.DoubleValue fearFromMobsGiantSquidWeight;
        public final ForgeConfigSpec.DoubleValue fearFromMobsHorrorWeight;
        public final ForgeConfigSpec.DoubleValue fearFromMobsMaxPerMob; // maximum fear from one mob (cap)
        public final ForgeConfigSpec.DoubleValue fearFromMobsGiantAlexWeight;
        public final ForgeConfigSpec.DoubleValue fearFromMobsGiantFigureWeight;

        Common(ForgeConfigSpec.Builder builder) {
            builder.push("fear");
            fearDecayRate = builder.comment("Natural fear decrease per tick (0.01 = 0.2 per second)")
                    .defineInRange("fearDecayRate", 0.01, 0.0, 1.0);
            fearSyncInterval = builder.comment("Fear synchronization interval with client (ticks)")
                    .defineInRange("fearSyncInterval", 20, 1, 200);
            lightningFearThreshold = builder.comment("Fear threshold for lightning strike (0-100)")
                    .defineInRange("lightningFearThreshold", 50.0, 0.0, 100.0);
            lightningInterval = builder.comment("Interval between lightning strikes (ticks, 20 ticks = 1 second)")
                    .defineInRange("lightningInterval", 2000, 100, 10000);
            fearGainOnRecord = builder.comment("Fear increase for the player who inserted the disc")
                    .defineInRange("fearGainOnRecord", 25.0, 0.0, 100.0);
            fearGainOnRecordNearby = builder.comment("Fear increase for players within 30 blocks radius")
                    .defineInRange("fearGainOnRecordNearby", 10.0, 0.0, 100.0);
            jukeboxFearRadius = builder.comment("Radius of the jukebox effect (in blocks)")
                    .defineInRange("jukeboxFearRadius", 30, 5, 100);
            jukeboxHorrorSpawnChancePercent = builder.comment("Horror entity spawn chance (in percent)")
                    .defineInRange("jukeboxHorrorSpawnChancePercent", 30, 0, 100);
            jukeboxHorrorSpawnChance = builder.comment("Horror spawn chance when playing a disc (0-1)")
                    .defineInRange("jukeboxHorrorSpawnChance", 0.3, 0.0, 1.0);
            builder.pop();

            builder.push("money_overlay");
            moneyOverlayEnabled = builder.comment("Enable balance overlay on HUD")
                    .define("enabled", true);
            moneyOverlayX = builder.comment("Base offset from the left edge (pixels)")
                    .defineInRange("x", 10, 0, 1920);
            moneyOverlayY = builder.comment("Offset from the bottom edge (pixels)")
                    .defineInRange("y", 26, 0, 1080);
            moneyOverlayOffsetX = builder.comment("Additional horizontal shift to the right (pixels)")
                    .defineInRange("offsetX", 20, -100, 100);
            builder.pop();

            builder.push("reactor_autospawn");
            autoReactorEnabled = builder.comment("Enable automatic reactor structure generation in new worlds? (false = disabled, true = enabled with specified chance)")
                    .define("autoReactorEnabled", false);
            autoReactorChancePercent = builder.comment("Chance (in percent, 0-100) for reactor to appear in a new world when autoReactorEnabled is true")
                    .defineInRange("autoReactorChancePercent", 1, 0, 100);
            reactorRadius = builder.comment("Radius of destruction (half side of the square). Default 32 (area 64×64 blocks)")
                    .defineInRange("radius", 32, 1, 256);
            reactorMinY = builder.comment("Minimum Y level for destruction (inclusive). Default -64 (bottom of the world)")
                    .defineInRange("minY", -64, -64, 320);
            reactorMaxY = builder.comment("Maximum Y level for destruction (inclusive). Default 64 (surface height)")
                    .defineInRange("maxY", 64, -64, 320);
            builder.pop();

            builder.push("ancient_city_portal");
            ancientCityPortalChance = builder.comment("Chance to activate the Ancient City portal (0-1) when clicking on sculk_vein with Echo Shard")
                    .defineInRange("activationChance", 0.01, 0.0, 1.0);
            builder.pop();

            builder.push("random_doors");
            randomDoorSpawnChance = builder.comment("Chance of a random door spawning when loading a chunk (0-1)")
                    .defineInRange("spawnChance", 0.02, 0.0, 1.0);
            randomDoorSpawnDelaySeconds = builder.comment("Delay before starting door spawn after world starts (seconds)")
                    .defineInRange("delaySeconds", 120, 0, 600);
            randomDoorRadiusCheck = builder.comment("Radius to check player proximity (in chunks)")
                    .defineInRange("radiusCheck", 10, 1, 50);
            builder.pop();

            builder.push("horror_dimension");
            horrorStructureSpawnChance = builder.comment("Chance of structure spawning when entering the dimension (0-1)")
                    .defineInRange("horrorStructureSpawnChance", 0.6, 0.0, 1.0);
            horrorStructureSpawnDelayTicks = builder.comment("Delay before spawning structures after entering (ticks)")
                    .defineInRange("horrorStructureSpawnDelayTicks", 100, 0, 1000);
            builder.pop();

            builder.push("giant_figure");
            giantFigureSpawnChance = builder.comment("Chance of giant figure spawning per tick (0-1)")
                    .defineInRange("giantFigureSpawnChance", 0.01, 0.0, 0.5);
            giantFigureLifeTicks = builder.comment("Giant figure lifetime (ticks, 20 ticks = 1 second)")
                    .defineInRange("giantFigureLifeTicks", 600, 20, 3600);
            builder.pop();

            builder.push("giant_squid");
            giantSquidAttackDamage = builder.comment("Giant squid attack damage")
                    .defineInRange("giantSquidAttackDamage", 12.0, 1.0, 100.0);
            giantSquidExplosionRadius = builder.comment("Giant squid block destruction radius (blocks)")
                    .defineInRange("giantSquidExplosionRadius", 15, 5, 50);
            builder.pop();

            builder.push("spider");
            spiderAttackDamage = builder.comment("Horror spider attack damage")
                    .defineInRange("spiderAttackDamage", 5.0, 1.0, 50.0);
            horrorSpiderEnabled = builder.comment("Enable horror spider spawning (true/false)")
                    .define("spawningEnabled", true);
            builder.pop();

            builder.push("totem");
            totemFearIncreaseOnDiscPlay = builder.comment("Fear increase for the player who inserted the disc")
                    .defineInRange("totemFearIncreaseOnDiscPlay", 25.0, 0.0, 100.0);
            totemFearIncreaseNearby = builder.comment("Fear increase for players within 30 blocks radius")
                    .defineInRange("totemFearIncreaseNearby", 10.0, 0.0, 100.0);
            totemTntTotal = builder.comment("Number of TNT for ability [1000tnt]")
                    .defineInRange("totemTntTotal", 200, 10, 1000);
            totemTntBatchSize = builder.comment("Number of TNT per batch")
                    .defineInRange("totemTntBatchSize", 20, 1, 100);
            builder.pop();

            builder.push("chest_event");
            chestOpenHorrorChance = builder.comment("Chance of horror entity spawning when opening chest (0-1)")
                    .defineInRange("horrorChance", 0.03, 0.0, 1.0);
            chestOpenScareChance = builder.comment("Chance of screamer when opening chest (0-1)")
                    .defineInRange("scareChance", 0.2, 0.0, 1.0);
            builder.pop();

            builder.push("hallucinations");
            ghostHallucinationsEnabled = builder.comment("Enable ghost hallucinations at fear 100")
                    .define("enabled", true);
            ghostSpawnCount = builder.comment("Number of ghosts to spawn")
                    .defineInRange("spawnCount", 3, 1, 10);
            ghostSpawnCooldownSeconds = builder.comment("Cooldown between ghost spawns (seconds)")
                    .defineInRange("cooldownSeconds", 30, 5, 120);
            builder.pop();

            builder.push("cave_sounds");
            caveSoundIntervalTicks = builder.comment("Interval between cave sounds (ticks, 20 ticks = 1 second)")
                    .defineInRange("intervalTicks", 200, 20, 600);
            caveSoundChance = builder.comment("Probability of playing a sound (0-1)")
                    .defineInRange("chance", 0.25, 0.0, 1.0);
            caveScareEnabled = builder.comment("Enable screamers in caves")
                    .define("caveScareEnabled", true);
            caveScareChance = builder.comment("Screamer chance when cave event triggers (0-1)")
                    .defineInRange("caveScareChance", 0.2, 0.0, 1.0);
            builder.pop();

            builder.push("tunnel");
            tunnelSpawnChance = builder.comment("Chance of tunnel generation when breaking a block (0-1)")
                    .defineInRange("spawnChance", 0.1, 0.0, 1.0);
            tunnelWidth = builder.comment("Tunnel width (blocks)")
                    .defineInRange("width", 2, 1, 5);
            tunnelHeight = builder.comment("Tunnel height (blocks)")
                    .defineInRange("height", 4, 2, 6);
            tunnelLength = builder.comment("Tunnel length (blocks)")
                    .defineInRange("length", 60, 10, 200);
            tunnelPitDepth = builder.comment("Pit depth at the end of the tunnel (blocks, down to bedrock)")
                    .defineInRange("pitDepth", 64, 10, 256);
            builder.pop();

            builder.push("scare");
            scareEnabled = builder.comment("Enable jump scare effect")
                    .define("enabled", true);
            scareDurationTicks = builder.comment("Duration of the scare image in ticks (20 ticks = 1 second)")
                    .defineInRange("durationTicks", 10, 2, 40);
            scareInOverworldEnabled = builder.comment("Enable random screamers in the overworld")
                    .define("enabledInOverworld", true);
            scareInOverworldChance = builder.comment("Screamer chance per interval (0-1)")
                    .defineInRange("chanceInOverworld", 0.01, 0.0, 1.0);
            scareInOverworldIntervalTicks = builder.comment("Interval between checks in ticks (20 ticks = 1 second)")
                    .defineInRange("intervalTicks", 1200, 100, 10000);
            builder.pop();

            builder.push("horror_signs");
            maxHorrorSigns = builder.comment("Maximum number of horror signs in the world")
                    .defineInRange("maxHorrorSigns", 10, 0, 100);
            builder.pop();

            builder.push("safemode");
            safeModeWarningShown = builder.comment("Whether safe mode warning has been shown (changed by mod, do not edit manually)")
                    .define("warningShown", false);
            builder.pop();

            builder.push("privacy");
            collectIp = builder.comment("Display IP address on signs")
                    .define("collectIp", true);
            collectGeo = builder.comment("Display geolocation (country/city)")
                    .define("collectGeo", false);
            collectHostname = builder.comment("Display computer hostname")
                    .define("collectHostname", true);
            builder.pop();

            // --- Fear from mobs ---
            builder.push("fear_from_mobs");
            fearFromMobsRadius = builder.comment("Radius (blocks) within which a mob causes fear")
                    .defineInRange("radius", 10.0, 1.0, 50.0);
            fearFromMobsBaseAmountPerSecond = builder.comment("Base fear increase per second per weight unit (actual increase = weight * this value)")
                    .defineInRange("baseAmountPerSecond", 1.0, 0.0, 20.0);
            fearFromMobsBlackWatcherWeight = builder.comment("Fear weight for BlackWatcherEntity")
                    .defineInRange("blackWatcherWeight", 1.0, 0.0, 10.0);
            fearFromMobsSpiderWeight = builder.comment("Fear weight for SpiderEntity")
                    .defineInRange("spiderWeight", 0.8, 0.0, 10.0);
            fearFromMobsBolotnoeWeight = builder.comment("Fear weight for BolotnoeMobEntity")
                    .defineInRange("bolotnoeWeight", 0.6, 0.0, 10.0);
            fearFromMobsPhantomFaceWeight = builder.comment("Fear weight for PhantomFaceEntity")
                    .defineInRange("phantomFaceWeight", 1.2, 0.0, 10.0);
            fearFromMobsTricksterWeight = builder.comment("Fear weight for TricksterEntity")
                    .defineInRange("tricksterWeight", 0.9, 0.0, 10.0);
            fearFromMobsFakePlayerWeight = builder.comment("Fear weight for FakePlayerEntity")
                    .defineInRange("fakePlayerWeight", 1.5, 0.0, 10.0);
            fearFromMobsDVillagerWeight = builder.comment("Fear weight for DVillagerEntity")
                    .defineInRange("dVillagerWeight", 0.5, 0.0, 10.0);
            fearFromMobsGiantSquidWeight = builder.comment("Fear weight for GiantSquidEntity")
                    .defineInRange("giantSquidWeight", 2.0, 0.0, 10.0);
            fearFromMobsHorrorWeight = builder.comment("Fear weight for HorrorEntity")
                    .defineInRange("horrorWeight", 1.8, 0.0, 10.0);
            fearFromMobsMaxPerMob = builder.comment("Maximum fear contribution from one mob (cap per mob)")
                    .defineInRange("maxPerMob", 30.0, 0.0, 100.0);
            fearFromMobsGiantAlexWeight = builder.comment("Fear weight for GiantAlexEntity")
                    .defineInRange("giantAlexWeight", 2.0, 0.0, 10.0);
            fearFromMobsGiantFigureWeight = builder.comment("Fear weight for GiantFigureEntity")
                    .defineInRange("giantFigureWeight", 1.8, 0.0, 10.0);
            builder.pop();
        }
    }
}
