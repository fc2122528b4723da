// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** A particle drawn as one quad with a sprite of the particle sheet (SingleQuadParticle's members folded in). */
public abstract class TextureSheetParticle extends Particle {
    /** quadSize */ protected float f_107663_;
    /** sprite */ protected TextureAtlasSprite f_108321_;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        f_107663_ = 0.1F * (f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F;
    }

    /** getQuadSize */ public float m_5902_(float partialTick) { return f_107663_; }
    /** setSprite */ protected void m_108337_(TextureAtlasSprite sprite) { f_108321_ = sprite; }
    /** setSpriteFromAge */ public void m_108339_(SpriteSet sprites) { if (!f_107220_) m_108337_(sprites.m_5819_(f_107224_, f_107225_)); }
    /** getU0 */ protected float m_5970_() { return f_108321_.m_118409_(); }
    /** getU1 */ protected float m_5952_() { return f_108321_.m_118410_(); }
    /** getV0 */ protected float m_5951_() { return f_108321_.m_118411_(); }
    /** getV1 */ protected float m_5950_() { return f_108321_.m_118412_(); }
}
