// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

/** A box before baking: its corner, size, growth, mirroring and texture offset. */
public class CubeDefinition {
    private final int texU, texV;
    private final float x, y, z, width, height, depth;
    private final CubeDeformation grow;
    private final boolean mirror;

    CubeDefinition(int texU, int texV, float x, float y, float z, float width, float height, float depth, CubeDeformation grow, boolean mirror) {
        this.texU = texU; this.texV = texV; this.x = x; this.y = y; this.z = z;
        this.width = width; this.height = height; this.depth = depth; this.grow = grow; this.mirror = mirror;
    }

    ModelPart.Cube bake(int texWidth, int texHeight) {
        // The real one scales the sheet size by a UV scale.
        return new ModelPart.Cube(texU, texV, x, y, z, width, height, depth, grow.growX, grow.growY, grow.growZ, mirror, texWidth, texHeight);
    }
}
