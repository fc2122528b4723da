package net.eldevia.potato.server_model.geom;

/**
 * A UV pair, describes a point on a texture.
 */
public record UVPair(float u, float v) {
    /**
     * Formats as (u,v), for example (0.5,0.25).
     */
    @Override
    public String toString() {
        return "(" + this.u + "," + this.v + ")";
    }
}
