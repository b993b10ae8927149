/*
 * Declares the mod's entity types in the "discai" namespace through one DeferredRegister. Each
 * field registers a supplier that builds an EntityType from a constructor reference, a
 * MobCategory, two size floats and an id string. The suppliers run only when the registry is
 * populated, so ENTITY_TYPES must be registered on the mod event bus before any field here is read
 * with get(), as FakePlayerEntity does for HORROR_ENTITY.
 */
package com.example.discai.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
            "discai");

    /**
     * The first argument to register becomes the registry path. The two floats passed to m_20699_
     * set the entity's dimensions, and the string given to m_20712_ is the id used when the type
     * is built.
     */
    public static final RegistryObject<EntityType<HorrorEntity>> HORROR_ENTITY = ENTITY_TYPES.register("horror_entity",
            () -> EntityType.Builder.m_20704_(HorrorEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.9f)
                    .m_20712_("horror_entity"));

    /**
     * The only type in the CREATURE category; most of the others are MONSTER.
     */
    public static final RegistryObject<EntityType<FakeVillagerEntity>> FAKE_VILLAGER = ENTITY_TYPES.register(
            "fake_villager",
            () -> EntityType.Builder.m_20704_(FakeVillagerEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6f, 1.95f)
                    .m_20712_("fake_villager"));

    public static final RegistryObject<EntityType<FakePlayerEntity>> FAKE_PLAYER = ENTITY_TYPES.register("fake_player",
            () -> EntityType.Builder.m_20704_(FakePlayerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("fake_player"));

    public static final RegistryObject<EntityType<DVillagerEntity>> D_VILLAGER = ENTITY_TYPES.register("d_villager",
            () -> EntityType.Builder.m_20704_(DVillagerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20712_("d_villager"));

    /**
     * The registry path "horror_spider" differs from the field name SPIDER; lookups by id must use
     * the path.
     */
    public static final RegistryObject<EntityType<SpiderEntity>> SPIDER = ENTITY_TYPES.register("horror_spider",
            () -> EntityType.Builder.m_20704_(SpiderEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.8f, 0.8f)
                    .m_20712_("horror_spider"));

    /**
     * The only WATER_CREATURE type, with the same value in both size arguments (5.2).
     */
    public static final RegistryObject<EntityType<GiantSquidEntity>> GIANT_SQUID = ENTITY_TYPES.register("giant_squid",
            () -> EntityType.Builder.m_20704_(GiantSquidEntity::new, MobCategory.WATER_CREATURE)
                    .m_20699_(5.2f, 5.2f)
                    .m_20712_("giant_squid"));

    /**
     * GIANT_FIGURE and GIANT_ALEX share the largest values here, 9 by 27.
     */
    public static final RegistryObject<EntityType<GiantFigureEntity>> GIANT_FIGURE = ENTITY_TYPES.register(
            "giant_figure",
            () -> EntityType.Builder.m_20704_(GiantFigureEntity::new, MobCategory.MONSTER)
                    .m_20699_(9.0f, 27.0f)
                    .m_20712_("giant_figure"));

    public static final RegistryObject<EntityType<GiantAlexEntity>> GIANT_ALEX = ENTITY_TYPES.register("giant_alex",
            () -> EntityType.Builder.m_20704_(GiantAlexEntity::new, MobCategory.MONSTER)
                    .m_20699_(9.0f, 27.0f) // Same scale as Giant Figure
                    .m_20712_("giant_alex"));

    public static final RegistryObject<EntityType<TricksterEntity>> TRICKSTER = ENTITY_TYPES.register("trickster",
            () -> EntityType.Builder.m_20704_(TricksterEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("trickster"));

    /**
     * Unlike most entries, this one and the next two pass the full ResourceLocation string
     * ("discai:bolotnoe_mob") to m_20712_ rather than the bare path.
     */
    public static final RegistryObject<EntityType<BolotnoeMobEntity>> BOLOTNOE_MOB = ENTITY_TYPES.register(
            "bolotnoe_mob",
            () -> EntityType.Builder.m_20704_(BolotnoeMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.8f, 1.8f)
                    .m_20712_(new ResourceLocation("discai", "bolotnoe_mob").toString()));

    /**
     * PHANTOM_FACE, THIEF and TRICKSTER_AUCTIONEER are the types in the MISC category.
     */
    public static final RegistryObject<EntityType<PhantomFaceEntity>> PHANTOM_FACE = ENTITY_TYPES.register(
            "phantom_face",
            () -> EntityType.Builder.m_20704_(PhantomFaceEntity::new, MobCategory.MISC)
                    .m_20699_(0.6f, 0.6f)
                    .m_20712_(new ResourceLocation("discai", "phantom_face").toString()));

    public static final RegistryObject<EntityType<BlackWatcherEntity>> BLACK_WATCHER = ENTITY_TYPES.register(
            "black_watcher",
            () -> EntityType.Builder.m_20704_(BlackWatcherEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.2f, 3.2f)
                    .m_20712_(new ResourceLocation("discai", "black_watcher").toString()));

    /**
     * The type whose class GhostEntity supplies its own attributes through createAttributes.
     */
    public static final RegistryObject<EntityType<GhostEntity>> GHOST = ENTITY_TYPES.register("ghost",
            () -> EntityType.Builder.m_20704_(GhostEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("ghost"));

    public static final RegistryObject<EntityType<ThiefEntity>> THIEF = ENTITY_TYPES.register("thief",
            () -> EntityType.Builder.m_20704_(ThiefEntity::new, MobCategory.MISC)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("thief"));

    /**
     * Registered as "trickster_auctioneer", following the same pattern as the entries above.
     */
    public static final RegistryObject<EntityType<TricksterAuctioneerEntity>> TRICKSTER_AUCTIONEER = ENTITY_TYPES
            .register("trickster_auctioneer",
                    () -> EntityType.Builder.m_20704_(TricksterAuctioneerEntity::new, MobCategory.MISC)
                            .m_20699_(0.6f, 1.8f)
                            .m_20712_("trickster_auctioneer"));
}
