// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package com.mojang.blaze3d.audio;

/** One playing sound's channel: only its volume is kept. */
public class Channel {
    private float volume;

    /** setVolume */ public void m_83666_(float v) { volume = v; }
    public float getVolume() { return volume; }
}
