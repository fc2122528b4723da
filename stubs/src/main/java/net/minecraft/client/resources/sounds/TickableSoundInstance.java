// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
    /** isStopped */ boolean m_7801_();
    /** tick */ void m_7788_();
}
