// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> target) { return new PacketTarget((ServerPlayer) target.get()); }

    /** Who a message goes to: one player. */
    public record PacketTarget(ServerPlayer player) {}
}
