// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final SoundEngine soundEngine = new SoundEngine();

    /** play */ public void m_120367_(SoundInstance sound) { soundEngine.m_120312_(sound); }
    /** tick */ public void m_120389_(boolean paused) { if (!paused) soundEngine.m_120389_(); }
    public SoundEngine engine() { return soundEngine; }
}
