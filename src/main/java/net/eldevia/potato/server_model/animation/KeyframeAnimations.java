/*
 * Samples an animation definition at a time and adds the sampled channel values to the matching
 * parts of a model.
 */
package net.eldevia.potato.server_model.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.util.Mth;
import net.eldevia.potato.server_model.base.HierarchicalModel;

import org.joml.Vector3f;

public class KeyframeAnimations {
    /**
     * Adds the animation's values at the given time (milliseconds) to the model's parts.
     */
    public static void animate(HierarchicalModel<?> model, AnimationDefinition animation, long accumulatedTime, float scale, Vector3f cache) {
        float seconds = accumulatedTime / 1000.0F;
        // Looping wraps the time: 2500 ms on a 1 s animation gives 0.5 s.
        float elapsed = animation.looping() ? seconds % animation.lengthInSeconds() : seconds;
        for (Map.Entry<String, List<AnimationChannel>> entry : animation.boneAnimations().entrySet()) {
            model.getAnyDescendantWithName(entry.getKey()).ifPresent(part -> entry.getValue().forEach(channel -> {
                Keyframe[] keyframes = channel.keyframes();
                // Picks the keyframe at or before elapsed: with timestamps 0, 0.5 and 1.0 and
                // elapsed 0.7, the search gives 2, so current is 1, next 2 and progress (0.7 -
                // 0.5) / 0.5 = 0.4. Past the last key both indices are the last one and progress
                // is 0.
                int current = Math.max(0, Mth.m_14049_(0, keyframes.length, i -> elapsed <= keyframes[i].timestamp()) - 1);
                int next = Math.min(keyframes.length - 1, current + 1);
                float start = keyframes[current].timestamp();
                float progress = next != current ? Mth.m_14036_((elapsed - start) / (keyframes[next].timestamp() - start), 0.0F, 1.0F) : 0.0F;
                // The interpolation of the keyframe being approached decides the curve; cache is
                // overwritten for each channel before the target reads it.
                keyframes[next].interpolation().apply(cache, progress, keyframes, current, next, scale);
                channel.target().apply(part, cache);
            }));
        }
    }

    /** Position in model units; y is negated as model y points down. */
    public static Vector3f posVec(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }
}
