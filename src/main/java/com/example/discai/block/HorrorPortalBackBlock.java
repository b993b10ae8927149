package com.example.discai.block;

import net.minecraft.world.level.Level;

public class HorrorPortalBackBlock extends HorrorPortalBlock {
    public HorrorPortalBackBlock() {
        super(Level.f_46428_);
    }
}
