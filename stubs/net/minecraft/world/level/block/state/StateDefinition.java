// Stand-in for Minecraft 1.20.1's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Map<String, Property<?>> propertiesByName;
    private final List<S> states = new ArrayList<>();

    StateDefinition(O owner, Map<String, Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        propertiesByName = properties;
        List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
        for (Property<?> property : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos)
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> map = new HashMap<>(combo);
                    map.put(property, value);
                    next.add(map);
                }
            combos = next;
        }
        for (Map<Property<?>, Comparable<?>> combo : combos) states.add(factory.apply(owner, combo));
    }

    public List<S> m_61056_() { return states; }
    public S m_61090_() { return states.get(0); }
    public Property<?> m_61081_(String name) { return propertiesByName.get(name); }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(Property<?>... add) {
            for (Property<?> property : add) properties.put(property.m_61708_(), property);
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, properties, factory); }
    }
}
