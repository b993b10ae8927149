// Stand-in for Minecraft 1.20.1's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean m_8036_();
    public boolean m_8045_() { return m_8036_(); }
    public void m_8056_() { }
    public void m_8041_() { }
    public boolean m_6765_() { return false; }
    public void m_8037_() { }
    public void m_7021_(EnumSet<Flag> flags) { this.flags = flags; }

    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
