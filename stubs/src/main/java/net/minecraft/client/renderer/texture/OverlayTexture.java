// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.texture;

/** The overlay (hurt flash, white flash) a vertex samples, packed as u | v << 16. */
public class OverlayTexture {
    /** NO_OVERLAY */ public static final int f_118083_ = 10 << 16;
}
