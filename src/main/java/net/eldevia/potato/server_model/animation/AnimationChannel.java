/*
 * Holds one part's keyframes for one property, with how a value is written into the part (Target)
 * and how values between keyframes are computed (Interpolation).
 */
package net.eldevia.potato.server_model.animation;

import net.minecraft.util.Mth;
import net.eldevia.potato.server_model.geom.ModelPart;

import org.joml.Vector3f;

/**
 * Keyframes of one property of one part.
 */
public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public static class Targets {
        /**
         * Adds the value to the part's position rather than setting it, so it stacks on whatever
         * pose the part already has.
         */
        public static final Target POSITION = ModelPart::offsetPos;
    }

    /**
     * Writes the value between keyframes[current] and keyframes[next] at progress into target,
     * scaled, and returns target.
     */
    @FunctionalInterface
    public interface Interpolation {
        Vector3f apply(Vector3f target, float progress, Keyframe[] keyframes, int current, int next, float scale);
    }

    public static class Interpolations {
        /**
         * JOML's lerp writes into target, so no vector is allocated; scale is applied after
         * interpolating.
         */
        public static final Interpolation LINEAR = (target, progress, keyframes, current, next, scale) ->
                keyframes[current].target().lerp(keyframes[next].target(), progress, target).mul(scale);
        /**
         * The keyframes either side of the segment serve as outer control points, clamped at the
         * ends: with three keyframes, segment 0 to 1 uses keys 0, 0, 1, 2 and segment 1 to 2 uses
         * 0, 1, 2, 2.
         */
        public static final Interpolation CATMULLROM = (target, progress, keyframes, current, next, scale) -> {
            Vector3f p0 = keyframes[Math.max(0, current - 1)].target();
            Vector3f p1 = keyframes[current].target();
            Vector3f p2 = keyframes[next].target();
            Vector3f p3 = keyframes[Math.min(keyframes.length - 1, next + 1)].target();
            return target.set(
                    Mth.m_216244_(progress, p0.x(), p1.x(), p2.x(), p3.x()) * scale,
                    Mth.m_216244_(progress, p0.y(), p1.y(), p2.y(), p3.y()) * scale,
                    Mth.m_216244_(progress, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
        };
    }
}
