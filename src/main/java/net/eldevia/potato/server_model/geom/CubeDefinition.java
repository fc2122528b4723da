package net.eldevia.potato.server_model.geom;

import org.joml.Vector3f;

/**
 * One box of a part definition, baked into a {@link ModelPart.Cube}.
 */
public record CubeDefinition(UVPair texCoord, Vector3f origin, Vector3f dimensions, CubeDeformation grow) {
    public ModelPart.Cube bake() {
        // Texture offset and grow are dropped; the server cube keeps only its bounds.
        return new ModelPart.Cube(this.origin.x(), this.origin.y(), this.origin.z(), this.dimensions.x(), this.dimensions.y(), this.dimensions.z());
    }
}
