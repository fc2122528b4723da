// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer;

/** Where renderers get their vertex buffers (the drawing side comes with the renderers). */
public interface MultiBufferSource {}
