// Stand-in for Minecraft 1.20.1's LightningBolt.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    public void m_20874_(boolean visualOnly) {}

    @Override
    public void m_8119_() { if (++f_19797_ > 2) m_146870_(); }
}
