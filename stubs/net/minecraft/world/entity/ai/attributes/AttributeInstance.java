// Stand-in for Minecraft 1.20.1's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) { this.baseValue = baseValue; }

    public void m_22100_(double value) { baseValue = value; }
    public double m_22135_() { return baseValue; }
}
