package com.example.discai.entity;

import com.example.discai.ai.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PhantomFaceEntity extends Entity {

    private static final int MAX_LIFE = 200;
    private int lifeTicks = 0;
    private boolean laughed = false;

    public PhantomFaceEntity(EntityType<? extends PhantomFaceEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Player player = this.m_9236_().m_45930_(this, -1.0);
        if (player != null) {
            double dx = player.m_20185_() - this.m_20185_();
            double dy = player.m_20188_() - this.m_20186_();
            double dz = player.m_20189_() - this.m_20189_();
            this.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
            this.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        }
        if (this.m_9236_().f_46443_) return;
        if (!laughed) {
            laughed = true;
            this.m_5496_(ModSounds.PHANTOM_FACE_LAUGH.get(), 1.0f, 1.0f);
        }
        if (++lifeTicks >= MAX_LIFE) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        this.lifeTicks = compound.m_128451_("LifeTicks");
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        compound.m_128405_("LifeTicks", this.lifeTicks);
    }
}
