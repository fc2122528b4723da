// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
