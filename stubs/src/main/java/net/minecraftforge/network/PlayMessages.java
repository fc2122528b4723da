// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.network;

/** Forge's spawn message; the stand-in hands entities to the client directly instead. */
public class PlayMessages {
    public static class SpawnEntity {}
}
