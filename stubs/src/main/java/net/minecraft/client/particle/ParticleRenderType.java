// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.Tesselator;
import net.minecraft.client.renderer.texture.TextureManager;

/** How a group of particles is drawn: the state set up before them and the draw after them. */
public interface ParticleRenderType {
    /** PARTICLE_SHEET_TRANSLUCENT: the particle sheet, blended; nothing to set up, as nothing is drawn */
    ParticleRenderType f_107431_ = new ParticleRenderType() {
        // Empty here; Minecraft sets blending and the sheet texture here.
        @Override public void m_6505_(BufferBuilder builder, TextureManager textureManager) {}
        @Override public void m_6294_(Tesselator tesselator) { tesselator.m_85914_(); }
        @Override public String toString() { return "PARTICLE_SHEET_TRANSLUCENT"; }
    };

    /** begin */ void m_6505_(BufferBuilder builder, TextureManager textureManager);
    /** end */ void m_6294_(Tesselator tesselator);
}
