// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model.geom;

/** The baked model layers (the layers come with the renderers). */
public class EntityModelSet {}
