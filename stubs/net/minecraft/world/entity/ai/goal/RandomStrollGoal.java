// Stand-in for Minecraft 1.20.1's RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected final double speedModifier;
    protected int interval;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this(mob, speedModifier, 120); }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        RandomSource random = mob.m_217043_();
        if (random.m_188503_(m_186073_(interval)) != 0) return false;
        wantedX = mob.m_20185_() + random.m_188503_(21) - 10;
        wantedY = mob.m_20186_();
        wantedZ = mob.m_20189_() + random.m_188503_(21) - 10;
        return true;
    }

    @Override
    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }
    @Override
    public void m_8056_() { mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier); }
    @Override
    public void m_8041_() { mob.m_21573_().m_26573_(); }
}
