package com.example.discai.block;

import net.minecraft.world.level.block.Block;

public class ReactorBlock extends Block {
    public ReactorBlock(Properties properties) {
        super(properties);
    }
}
