/*
 * Accumulates cube definitions for a part: texOffs sets a texture origin that every later addBox
 * takes until it is changed, starting at 0, 0.
 */
package net.eldevia.potato.server_model.geom;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

/**
 * Collects the cubes of one part; each box takes the texture offset set before it.
 */
public class CubeListBuilder {
    private final List<CubeDefinition> cubes = new ArrayList<>();
    private int xTexOffs;
    private int yTexOffs;

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder texOffs(int u, int v) {
        this.xTexOffs = u;
        this.yTexOffs = v;
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
        this.cubes.add(new CubeDefinition(new UVPair(this.xTexOffs, this.yTexOffs), new Vector3f(x, y, z), new Vector3f(width, height, depth), grow));
        return this;
    }

    public List<CubeDefinition> getCubes() {
        // Returns an unmodifiable copy, so boxes added after a part definition is made do not
        // reach it.
        return List.copyOf(this.cubes);
    }
}
