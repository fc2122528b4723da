// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import org.joml.Vector3f;

/** Plays an animation definition onto a model's parts, and builds keyframe values. */
public class KeyframeAnimations {
    /** animate */ public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition animation, long accumulatedTime, float scale, Vector3f cache) {
        float seconds = accumulatedTime / 1000.0F;
        float elapsed = animation.f_232256_() ? seconds % animation.f_232255_() : seconds;
        for (Map.Entry<String, List<AnimationChannel>> entry : animation.f_232257_().entrySet()) {
            ModelPart part = model.m_233393_(entry.getKey()).orElse(null);
            if (part == null) continue;
            for (AnimationChannel channel : entry.getValue()) {
                Keyframe[] keyframes = channel.f_232212_();
                int current = Math.max(0, Mth.m_14049_(0, keyframes.length, i -> elapsed <= keyframes[i].f_232283_()) - 1);
                int next = Math.min(keyframes.length - 1, current + 1);
                float from = keyframes[current].f_232283_();
                float delta = next != current ? Mth.m_14036_((elapsed - from) / (keyframes[next].f_232283_() - from), 0.0F, 1.0F) : 0.0F;
                keyframes[next].f_232285_().m_232222_(cache, delta, keyframes, current, next, scale);
                channel.f_232211_().m_232247_(part, cache);
            }
        }
    }

    /** posVec */ public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }
    /** scaleVec */ public static Vector3f m_253004_(double x, double y, double z) { return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0)); }
}
