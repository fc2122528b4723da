package net.eldevia.potato.particle.render;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.Tesselator;

import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * The ways this mod's particles are drawn besides Minecraft's own.
 */
public class ModParticleRenderType {
    /**
     * For particles that draw themselves through entity render types into the game's buffer source
     * and flush it, so there is nothing to set up before them or to draw after them.
     */
    public static final ParticleRenderType CUSTOM_ENTITY = new ParticleRenderType() {
        // Both hooks stay empty because these particles set up and flush their own buffers.
        @Override public void m_6505_(BufferBuilder builder, TextureManager textureManager) {}
        @Override public void m_6294_(Tesselator tesselator) {}
        // This name shows when the type is printed.
        @Override public String toString() { return "CUSTOM_ENTITY"; }
    };

    /**
     * The translucent particle sheet with back faces kept, so a flat quad shows from both sides.
     */
    public static final ParticleRenderType TRANSLUCENT_NO_CULL = new ParticleRenderType() {
        @Override
        public void m_6505_(BufferBuilder builder, TextureManager textureManager) {
            // The sheet's own setup runs first and the extra state call after it, so that call is
            // not overridden by the sheet.
            ParticleRenderType.f_107431_.m_6505_(builder, textureManager);
            RenderSystem.m_69464_();
        }

        @Override
        public void m_6294_(Tesselator tesselator) {
            ParticleRenderType.f_107431_.m_6294_(tesselator);
            // Runs after the sheet has drawn, so the quads drawn above still see the state set in
            // begin.
            RenderSystem.m_69481_();
        }

        @Override public String toString() { return "TRANSLUCENT_NO_CULL"; }
    };
}
