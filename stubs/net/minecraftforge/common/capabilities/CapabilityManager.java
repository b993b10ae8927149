// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

import java.util.*;

public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Capability<T> get(CapabilityToken<T> type) { return (Capability<T>) CAPABILITIES.computeIfAbsent(type.getType(), k -> new Capability<>()); }
}
