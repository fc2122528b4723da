// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.network.protocol;

/** A message to the other side; the stand-in hands packets across directly. */
public interface Packet<T> {}
