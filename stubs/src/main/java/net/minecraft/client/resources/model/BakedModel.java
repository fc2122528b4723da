// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.resources.model;

/** An item's baked model; the stand-in bakes none, items are drawn as their flat texture. */
public interface BakedModel {
}
