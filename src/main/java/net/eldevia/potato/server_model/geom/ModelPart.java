package net.eldevia.potato.server_model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Vector3f;

/**
 * Server copy of the client model part: a posed node of the part tree, with no rendering.
 */
public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public float xScale = 1.0F;
    public float yScale = 1.0F;
    public float zScale = 1.0F;
    /**
     * Stored as passed, not copied.
     */
    public final Map<String, ModelPart> children;
    private final List<Cube> cubes;
    /**
     * Stays ZERO until setInitialPose is called. Bake sets it, so resetPose returns a baked part
     * to its definition pose.
     */
    private PartPose initialPose = PartPose.ZERO;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public PartPose getInitialPose() {
        return this.initialPose;
    }

    public void setInitialPose(PartPose pose) {
        this.initialPose = pose;
    }

    /**
     * Also puts the scale back to 1.
     */
    public void resetPose() {
        this.loadPose(this.initialPose);
    }

    /**
     * Sets position and rotation from the pose and the scale back to 1.
     */
    public void loadPose(PartPose pose) {
        this.x = pose.x;
        this.y = pose.y;
        this.z = pose.z;
        this.xRot = pose.xRot;
        this.yRot = pose.yRot;
        this.zRot = pose.zRot;
        this.xScale = 1.0F;
        this.yScale = 1.0F;
        this.zScale = 1.0F;
    }

    public boolean hasChild(String name) {
        return this.children.containsKey(name);
    }

    public ModelPart getChild(String name) {
        ModelPart part = this.children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    /**
     * This part's own cubes, not those of its children.
     */
    public List<Cube> getAllCubes() {
        // Holds only this part's cubes; walk getAllParts to cover the whole tree.
        return this.cubes;
    }

    /**
     * This part followed by all its descendants, depth first.
     */
    public Stream<ModelPart> getAllParts() {
        // Each level follows the order of its children map.
        return Stream.concat(Stream.of(this), this.children.values().stream().flatMap(ModelPart::getAllParts));
    }

    /**
     * Adds to the position, so repeated calls without resetPose accumulate.
     */
    public void offsetPos(Vector3f offset) {
        this.x += offset.x();
        this.y += offset.y();
        this.z += offset.z();
    }

    /**
     * A box in part space; like the client cube, its bounds are origin to origin + size, without
     * the deformation.
     */
    public static class Cube {
        public final float minX;
        public final float minY;
        public final float minZ;
        public final float maxX;
        public final float maxY;
        public final float maxZ;

        /**
         * Sizes add to the origin: x -4 with width 8 gives minX -4 and maxX 4.
         */
        public Cube(float x, float y, float z, float width, float height, float depth) {
            this.minX = x;
            this.minY = y;
            this.minZ = z;
            this.maxX = x + width;
            this.maxY = y + height;
            this.maxZ = z + depth;
        }
    }
}
