/*
 * Immutable pose values; the constructor is private and only offset calls it, so every pose made
 * here has zero rotation.
 */
package net.eldevia.potato.server_model.geom;

/**
 * Position and rotation (radians) of a part relative to its parent.
 */
public class PartPose {
    /**
     * The default pose of a mesh root and of a new model part.
     */
    public static final PartPose ZERO = offset(0.0F, 0.0F, 0.0F);
    public final float x;
    public final float y;
    public final float z;
    public final float xRot;
    public final float yRot;
    public final float zRot;

    private PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.xRot = xRot;
        this.yRot = yRot;
        this.zRot = zRot;
    }

    public static PartPose offset(float x, float y, float z) {
        return new PartPose(x, y, z, 0.0F, 0.0F, 0.0F);
    }
}
