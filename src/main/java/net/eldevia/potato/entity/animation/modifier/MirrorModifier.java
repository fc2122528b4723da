/*
 * Runs its contained animations in mirrored space: the part name is swapped between left_ and
 * right_, the incoming vector is flipped, the animations transform it, and the result is flipped
 * back. When disabled, transforms pass through unchanged.
 */
package net.eldevia.potato.entity.animation.modifier;

import net.eldevia.potato.entity.animation.TransformType;

import org.joml.Vector3f;

public class MirrorModifier extends AnimationModifier {

    private boolean enabled = true;

    public MirrorModifier() {
    }

    public MirrorModifier(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Vector3f getTransform(String part, TransformType type, float partialTick, Vector3f original) {
        if (isEnabled()) {
            // Mirror
            part = getMirrorPart(part);
            original = transformVec(original, type);
            // Transform
            Vector3f vec = super.getTransform(part, type, partialTick, original);
            // Unmirror
            return transformVec(vec, type);
        }
        return super.getTransform(part, type, partialTick, original);
    }

    /**
     * Positions flip X and rotations flip Y and Z, so applying it twice restores the vector; other
     * types come back as the same instance.
     */
    protected Vector3f transformVec(Vector3f original, TransformType type) {
        return switch (type) {
            case POSITION -> original.mul(-1f, 1f, 1f, new Vector3f());
            case ROTATION -> original.mul(1f, -1f, -1f, new Vector3f());
            default -> original;
        };
    }

    /**
     * Only names starting with left_ or right_ change, but replace swaps every occurrence, so
     * left_arm_left becomes right_arm_right.
     */
    public static String getMirrorPart(String name) {
        if (name.startsWith("left_")) {
            name = name.replace("left_", "right_");
        } else if (name.startsWith("right_")) {
            name = name.replace("right_", "left_");
        }
        return name;
    }
}
