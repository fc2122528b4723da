/*
 * Contract shared by every animation piece: an activity check, per-frame setup, an optional tick
 * and a transform of a part vector.
 */
package net.eldevia.potato.entity.animation;

import org.joml.Vector3f;

public interface IEntityAnimation {
    boolean isActive();

    void setup(float partialTick);

    default void tick() {
    }

    Vector3f getTransform(String part, TransformType type, float partialTick, Vector3f original);
}
