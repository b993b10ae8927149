/*
 * Registers the mod's blocks in a deferred register under "discai". Each block is given as a
 * supplier, so it is constructed only when the block registry is processed. The jukebox and
 * reactor receive property builders at this point. The portal, portal back and structure block use
 * their no-argument constructors. The chat bubble is a plain Block defined only by its properties.
 */
package com.example.discai.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "discai");

    /**
     * The supplier builds a new block each time it runs. The chained property calls configure that
     * block before the constructor receives it.
     */
    public static final RegistryObject<Block> CUSTOM_JUKEBOX = BLOCKS.register("custom_jukebox",
            () -> new CustomJukeboxBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(2.0F)
                    .m_60918_(SoundType.f_56736_)));

    public static final RegistryObject<Block> HORROR_PORTAL = BLOCKS.register("horror_portal",
            () -> new HorrorPortalBlock()); // Usar el constructor sin argumentos

    public static final RegistryObject<Block> STRUCTURE_BLOCK = BLOCKS.register("structure_block",
            () -> new CustomStructureBlock());

    public static final RegistryObject<Block> HORROR_PORTAL_BACK = BLOCKS.register("horror_portal_back",
            () -> new HorrorPortalBackBlock());

    /**
     * The registry name is "reactor", not the field's name, so any lookup by id must use
     * "reactor".
     */
    public static final RegistryObject<Block> REACTOR_BLOCK = BLOCKS.register("reactor",
            () -> new ReactorBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(3.0F)          // Resistente
                    .m_60918_(SoundType.f_56743_) // Sonido de metal
                    .m_60999_()              // Requiere la herramienta correcta para soltar el bloque
            ));

    /**
     * Uses the base Block class, so this block has no behaviour beyond the properties set here.
     * The spawn lambda ignores all four arguments.
     */
    public static final RegistryObject<Block> CHAT_BUBBLE = BLOCKS.register("chat_bubble",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
            .m_60910_() // No collision, so mobs can pass
            .m_60955_() // No occlusion
            .m_60922_((state, level, pos, type) -> false) // No mob spawning on it
            .m_60913_(-1.0F, 3600000.0F) // Unbreakable
            .m_60918_(SoundType.f_56744_)));

}
