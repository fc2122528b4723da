/*
 * Replaces the vector fed to its contained animations with a value supplied per part and transform
 * type, so they animate from that value instead of the incoming one.
 */
package net.eldevia.potato.entity.animation.modifier;

import java.util.Optional;

import net.eldevia.potato.entity.animation.TransformType;

import org.joml.Vector3f;

public class ResetModifier extends AnimationModifier {

    private final PartDataFunction data;
    private boolean enabled = true;

    public ResetModifier(PartDataFunction data) {
        this.data = data;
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
            // Reset
            Vector3f vec = new Vector3f(original);
            // An empty result keeps the incoming value; the copy lets set write without touching
            // the caller's vector.
            Optional<Vector3f> partData = data.apply(part, type, partialTick, original);
            partData.ifPresent(vec::set);

            // Transform
            return super.getTransform(part, type, partialTick, vec);
        }
        return super.getTransform(part, type, partialTick, original);
    }

    /**
     * Returns the replacement start value, or empty to leave the part as it is.
     */
    public interface PartDataFunction {
        Optional<Vector3f> apply(String part, TransformType type, float partialTick, Vector3f original);
    }
}
