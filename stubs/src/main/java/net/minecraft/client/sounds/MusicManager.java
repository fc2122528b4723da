// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.sounds;

/** The background music; none plays in the stand-in, so there is nothing to stop. */
public class MusicManager {

    /** stopPlaying */ public void m_120186_() {}
}
