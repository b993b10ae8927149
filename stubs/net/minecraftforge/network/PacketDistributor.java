// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import java.util.UUID;
import java.util.function.*;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((p, id) -> p.get().m_20148_().equals(id));
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>((p, id) -> true);
    private final BiPredicate<Supplier<T>, UUID> filter;

    private PacketDistributor(BiPredicate<Supplier<T>, UUID> filter) { this.filter = filter; }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(id -> filter.test(input, id)); }

    public PacketTarget noArg() { return with(() -> null); }

    public static class PacketTarget {
        private final Predicate<UUID> reaches;

        PacketTarget(Predicate<UUID> reaches) { this.reaches = reaches; }

        public boolean reaches(UUID playerId) { return reaches.test(playerId); }
    }
}
