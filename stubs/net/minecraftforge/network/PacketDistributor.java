// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import java.util.UUID;
import java.util.function.*;
import net.minecraft.server.level.ServerPlayer;

public record PacketDistributor<T>(BiPredicate<Supplier<T>, UUID> filter) {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((p, id) -> p.get().m_20148_().equals(id));
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>((p, id) -> true);

    public PacketTarget with(Supplier<T> input) { return id -> filter.test(input, id); }

    public PacketTarget noArg() { return with(null); }

    public interface PacketTarget extends Predicate<UUID> {}
}
