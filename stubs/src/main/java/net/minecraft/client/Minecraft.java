// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/** The client: its level and player, and the screen and speakers, which print to standard output. */
public class Minecraft {
    private static Minecraft instance;
    /** level */ public ClientLevel f_91073_;
    /** player */ public LocalPlayer f_91074_;
    private final List<String> soundsHeard = new ArrayList<>();
    private final Map<String, Integer> particlesAdded = new LinkedHashMap<>();

    public Minecraft() { instance = this; }

    /** getInstance */ public static Minecraft m_91087_() { return instance; }

    public void chat(Component message) { System.out.println(message.getString()); }

    public void heard(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
        soundsHeard.add(String.format("%s (%s) at %.1f %.1f %.1f, volume %.2f, pitch %.2f", sound.m_11660_(), source.m_12676_(), x, y, z, volume, pitch));
    }

    public void particle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particlesAdded.merge(String.valueOf(BuiltInRegistries.f_257034_.m_7981_(particle.m_6012_())), 1, Integer::sum);
    }

    public List<String> soundsHeard() { return soundsHeard; }
    public Map<String, Integer> particlesAdded() { return particlesAdded; }

    /** What the player sees and hears now. */
    public List<String> screen() {
        List<String> lines = new ArrayList<>();
        lines.add(String.format("camera: yaw %.2f, pitch %.2f", f_91074_.m_146908_(), f_91074_.m_146909_()));
        soundsHeard.forEach(s -> lines.add("sound: " + s));
        particlesAdded.forEach((k, v) -> lines.add("particles: " + k + " x" + v));
        return lines;
    }

    /** tick */ public void m_91398_() {
        if (f_91073_ != null) f_91073_.m_104804_();
    }
}
