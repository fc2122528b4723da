// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

/** The sprites a particle type lists in its particles/<id>.json. */
public interface SpriteSet {
    /** get: the sprite for this point of the lifetime */ TextureAtlasSprite m_5819_(int age, int lifetime);
    /** get */ TextureAtlasSprite m_213979_(RandomSource random);
}
