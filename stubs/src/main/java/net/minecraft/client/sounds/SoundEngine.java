// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;

/**
 * Plays sounds on channels: each keeps its volume; a sound that does not loop ends after a
 * second, a tickable one also when it stops. Nothing is heard: the channels can be read.
 */
public class SoundEngine {
    /**
     * Every sound that does not loop ends after 20 ticks here, whereas Minecraft ends it when its
     * audio runs out.
     */
    private static final int PLAY_TICKS = 20;
    /** instanceToChannel */ private final Map<SoundInstance, ChannelAccess.ChannelHandle> f_120226_ = new LinkedHashMap<>();
    private final Map<SoundInstance, Integer> endTicks = new LinkedHashMap<>();
    private int tickCount;

    /** play */ public void m_120312_(SoundInstance sound) {
        if (!sound.m_7767_()) return;
        // The source is ignored, while Minecraft also scales by that category's volume setting.
        float volume = m_120258_(sound.m_7769_(), sound.m_8070_());
        if (volume * attenuation(sound) <= 0.0F && !(sound instanceof TickableSoundInstance)) return;
        ChannelAccess.ChannelHandle handle = new ChannelAccess.ChannelHandle();
        handle.m_120154_(c -> c.m_83666_(volume));
        f_120226_.put(sound, handle);
        endTicks.put(sound, tickCount + PLAY_TICKS);
    }

    /** Fades a sound with its distance from the listener, unless it has no attenuation. */
    private static float attenuation(SoundInstance sound) {
        if (sound.m_7438_() == SoundInstance.Attenuation.NONE) return 1.0F;
        double d = net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109153_().m_90583_().m_82531_(sound.m_7772_(), sound.m_7780_(), sound.m_7778_());
        return (float) Math.max(0.0, 1.0 - Math.sqrt(d) / (16.0 * Math.max(1.0F, sound.m_7769_())));
    }

    /** calculateVolume */ private float m_120258_(float volume, SoundSource source) { return Mth.m_14036_(volume, 0.0F, 1.0F); }
    /** calculateVolume */ private float m_120327_(SoundInstance sound) { return m_120258_(sound.m_7769_(), sound.m_8070_()); }

    /** tickNonPaused */ public void m_120389_() {
        tickCount++;
        List<SoundInstance> ended = new ArrayList<>();
        for (SoundInstance sound : f_120226_.keySet()) {
            if (sound instanceof TickableSoundInstance t) {
                t.m_7788_();
                if (t.m_7801_() || !t.m_7767_()) {
                    ended.add(sound);
                    continue;
                }
                f_120226_.get(sound).m_120154_(c -> c.m_83666_(m_120327_(sound)));
            }
            if (!sound.m_7775_() && endTicks.get(sound) <= tickCount) ended.add(sound);
        }
        ended.forEach(s -> { f_120226_.remove(s); endTicks.remove(s); });
    }

    /** The sounds playing now, as loud as they are heard: their channel's volume, faded with the distance (OpenAL's part). */
    public Map<SoundInstance, Float> playing() {
        Map<SoundInstance, Float> out = new LinkedHashMap<>();
        f_120226_.forEach((s, h) -> out.put(s, h.channel.getVolume() * attenuation(s)));
        return out;
    }
}
