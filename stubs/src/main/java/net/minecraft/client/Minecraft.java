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

/** The client: its level and player, and the screen and speakers, which print to standard output. */
public class Minecraft {
    private static Minecraft instance;
    /** level */ public ClientLevel f_91073_;
    /** player */ public LocalPlayer f_91074_;
    /** gameRenderer */ public final net.minecraft.client.renderer.GameRenderer f_91063_ = new net.minecraft.client.renderer.GameRenderer();
    private final net.minecraft.client.sounds.SoundManager soundManager = new net.minecraft.client.sounds.SoundManager();
    private final net.minecraft.client.sounds.MusicManager musicManager = new net.minecraft.client.sounds.MusicManager();
    private final Map<String, Integer> particlesAdded = new LinkedHashMap<>();
    /** The boss bars the server shows this player. */
    public final java.util.Set<net.minecraft.world.BossEvent> bossBars = new java.util.LinkedHashSet<>();

    public Minecraft() { instance = this; }

    /** getInstance */ public static Minecraft m_91087_() { return instance; }

    public void chat(Component message) { System.out.println(message.getString()); }

    public void particle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particlesAdded.merge(String.valueOf(BuiltInRegistries.f_257034_.m_7981_(particle.m_6012_())), 1, Integer::sum);
    }

    private final net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher blockEntityRenderDispatcher = new net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher();
    private final net.minecraft.client.model.geom.EntityModelSet entityModels = new net.minecraft.client.model.geom.EntityModelSet();
    /** getBlockEntityRenderDispatcher */ public net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }
    /** getEntityModels */ public net.minecraft.client.model.geom.EntityModelSet m_167973_() { return entityModels; }
    /** getSoundManager */ public net.minecraft.client.sounds.SoundManager m_91106_() { return soundManager; }
    /** getMusicManager */ public net.minecraft.client.sounds.MusicManager m_91397_() { return musicManager; }
    public Map<String, Integer> particlesAdded() { return particlesAdded; }

    /** What the player sees and hears now. */
    public List<String> screen() {
        List<String> lines = new ArrayList<>();
        var camera = f_91063_.m_109153_();
        lines.add(String.format("camera: yaw %.2f, pitch %.2f, roll %.2f", camera.m_90590_(), camera.m_90589_(), camera.roll()));
        soundManager.engine().playing().forEach((s, v) -> lines.add(String.format("playing: %s (%s), volume %.2f", s.m_7904_(), s.m_8070_().m_12676_(), v)));
        bossBars.forEach(b -> lines.add(String.format("boss bar: %s, %.0f%%", b.m_18861_().getString(), b.m_142717_() * 100)));
        particlesAdded.forEach((k, v) -> lines.add("particles added so far: " + k + " x" + v));
        return lines;
    }

    /** tick */ public void m_91398_() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.START));
        if (f_91073_ != null) f_91073_.m_104804_();
        if (f_91074_ != null) f_91063_.m_109153_().m_90575_(f_91074_, 1.0F);
        soundManager.m_120389_(false);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.END));
    }
}
