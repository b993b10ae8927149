// Stand-in for Minecraft 1.20.1's EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final Class<T> clazz;

    protected EnumProperty(String name, Class<T> clazz) {
        super(name);
        this.clazz = clazz;
    }

    public static <T extends Enum<T>> EnumProperty<T> m_61587_(String name, Class<T> clazz) { return new EnumProperty<>(name, clazz); }
    public Collection<T> m_6908_() { return List.of(clazz.getEnumConstants()); }
}
