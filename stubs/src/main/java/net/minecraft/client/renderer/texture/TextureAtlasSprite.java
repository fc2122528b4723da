// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** A sprite stitched into an atlas; the stand-in does not stitch, so each spans the whole sheet. */
public class TextureAtlasSprite {
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) { this.name = name; }

    @Override public String toString() { return String.valueOf(name); }
    /** getU0 */ public float m_118409_() { return 0.0F; }
    /** getU1 */ public float m_118410_() { return 1.0F; }
    /** getV0 */ public float m_118411_() { return 0.0F; }
    /** getV1 */ public float m_118412_() { return 1.0F; }
}
