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

/** The client: its level and player, and the screen and speakers, which print to standard output. A frame is drawn after each tick, as of its end (partial tick 1). */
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
    private final net.minecraft.server.packs.resources.ReloadableResourceManager resourceManager = new net.minecraft.server.packs.resources.ReloadableResourceManager();
    /** getResourceManager */ public net.minecraft.server.packs.resources.ResourceManager m_91098_() { return resourceManager; }

    public void chat(Component message) { System.out.println(message.getString()); }

    public void particle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particlesAdded.merge(String.valueOf(BuiltInRegistries.f_257034_.m_7981_(particle.m_6012_())), 1, Integer::sum);
        f_91061_.createParticle(particle, x, y, z, dx, dy, dz);
    }

    private final net.minecraft.client.model.geom.EntityModelSet entityModels = new net.minecraft.client.model.geom.EntityModelSet();
    private final net.minecraft.client.renderer.entity.ItemRenderer itemRenderer = new net.minecraft.client.renderer.entity.ItemRenderer();
    private final net.minecraft.client.renderer.entity.EntityRenderDispatcher entityRenderDispatcher = new net.minecraft.client.renderer.entity.EntityRenderDispatcher(itemRenderer, entityModels);
    private final net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher blockEntityRenderDispatcher = new net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher(entityModels, () -> itemRenderer);
    private final net.minecraft.client.renderer.RenderBuffers renderBuffers = new net.minecraft.client.renderer.RenderBuffers();
    /** levelRenderer */ public final net.minecraft.client.renderer.LevelRenderer f_91060_ = new net.minecraft.client.renderer.LevelRenderer(this, renderBuffers);
    /** particleEngine */ public final net.minecraft.client.particle.ParticleEngine f_91061_ = new net.minecraft.client.particle.ParticleEngine(null, new net.minecraft.client.renderer.texture.TextureManager());
    /** getRenderBuffers */ public net.minecraft.client.renderer.RenderBuffers m_91269_() { return renderBuffers; }
    /** getEntityRenderDispatcher */ public net.minecraft.client.renderer.entity.EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
    /** getBlockEntityRenderDispatcher */ public net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }
    /** getEntityModels */ public net.minecraft.client.model.geom.EntityModelSet m_167973_() { return entityModels; }
    /** getSoundManager */ public net.minecraft.client.sounds.SoundManager m_91106_() { return soundManager; }
    /** getMusicManager */ public net.minecraft.client.sounds.MusicManager m_91397_() { return musicManager; }

    /** What the player sees and hears now. */
    public List<String> screen() {
        List<String> lines = new ArrayList<>();
        var camera = f_91063_.m_109153_();
        lines.add(String.format("camera: yaw %.2f, pitch %.2f, roll %.2f", camera.m_90590_(), camera.m_90589_(), camera.roll()));
        soundManager.engine().playing().forEach((s, v) -> lines.add(String.format("playing: %s (%s), volume %.2f", s.m_7904_(), s.m_8070_().m_12676_(), v)));
        bossBars.forEach(b -> lines.add(String.format("boss bar: %s, %.0f%%", b.m_18861_().getString(), b.m_142717_() * 100)));
        particlesAdded.forEach((k, v) -> lines.add("particles added so far: " + k + " x" + v));
        lines.addAll(f_91061_.screen());
        f_91060_.lastFrame().forEach(d -> lines.add(d.toString()));
        return lines;
    }

    /** tick */ public void m_91398_() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.START));
        if (f_91073_ != null) f_91073_.m_104804_();
        f_91061_.tick();
        if (f_91074_ != null) f_91063_.m_109153_().m_90575_(f_91074_, 1.0F);
        // The music manager is never ticked here, and neither are the GUI, game renderer or level
        // renderer; Minecraft's tick advances all of these, the music only while unpaused.
        soundManager.m_120389_(false);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.END));
        if (f_91073_ != null && f_91074_ != null) f_91060_.renderLevel(new com.mojang.blaze3d.vertex.PoseStack(), 1.0F, f_91063_.m_109153_());
        if (f_91074_ != null) f_91061_.render(renderBuffers.m_110104_(), f_91063_.m_109153_(), 1.0F);
    }
}
