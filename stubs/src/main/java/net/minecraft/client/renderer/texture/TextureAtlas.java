// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** A texture sheet stitched from many sprites; here only the sheets' names. */
public class TextureAtlas {
    /** LOCATION_BLOCKS */ public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");
    /** LOCATION_PARTICLES */ public static final ResourceLocation f_118260_ = new ResourceLocation("textures/atlas/particles.png");
}
