// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.network;

/**
 * Only the play directions; Forge also has login ones.
 */
public enum NetworkDirection { PLAY_TO_SERVER, PLAY_TO_CLIENT }
