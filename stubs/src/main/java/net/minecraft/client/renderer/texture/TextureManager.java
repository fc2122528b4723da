// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.texture;

/** The loaded textures; nothing is drawn, so it holds none. */
public class TextureManager {}
