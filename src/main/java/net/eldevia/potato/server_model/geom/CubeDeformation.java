package net.eldevia.potato.server_model.geom;

/**
 * How far a cube is grown on each axis when drawn.
 */
public record CubeDeformation(float growX, float growY, float growZ) {
    public CubeDeformation(float grow) {
        // Grows all three axes by the same amount.
        this(grow, grow, grow);
    }
}
