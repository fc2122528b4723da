/*
 * Poses a hierarchical model from an animation definition, handing definitions whose f_232256_()
 * is false to KeyframeAnimations.m_232319_ and sampling the others itself. In that case it wraps
 * the elapsed time, looks up each named part, picks the keyframe span around that time, and lets
 * the next keyframe's interpolation write the pose into cache before channel.f_232211_() applies
 * it. cache is overwritten for every channel.
 */
package net.eldevia.potato.client.animation;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class ModKeyframeAnim {
    
    public static void animateSmoothLoop(HierarchicalModel<?> model, AnimationDefinition animation, long accumulatedTime, float scale, Vector3f cache) {
        if (!animation.f_232256_()) {
            KeyframeAnimations.m_232319_(model, animation, accumulatedTime, scale, cache);
        } else {
            float elapsed = getElapsedSeconds(animation, accumulatedTime);
            
            for (Map.Entry<String, List<AnimationChannel>> entry : animation.f_232257_().entrySet()) {
                Optional<ModelPart> optional = model.m_233393_(entry.getKey());
                List<AnimationChannel> channels = entry.getValue();
                optional.ifPresent(part -> channels.forEach(channel -> {
                    Keyframe[] original = channel.f_232212_();
                    // Rebuilt for each channel on every call; with 4 keyframes the copy holds
                    // frames 0-2, 0-2, then 0-3.
                    Keyframe[] keyframes = framesExtended(original);
                    // Floored at 0, so a result of 0 from m_14049_ still samples from frame 0.
                    int index = Math.max(0, Mth.m_14049_(0, original.length, frame -> elapsed <= original[frame].f_232283_()) - 1);
                    // shift into the middle copy of the extended frames
                    index += original.length - 1;
                    int nextIndex = Math.min(keyframes.length - 1, index + 1);
                    Keyframe next = keyframes[nextIndex];
                    // Undoes the shift; with 4 keyframes, index 5 maps back to frame 2, whose
                    // timestamps set the span.
                    int realIndex = index - (original.length - 1);
                    int realNext = Math.min(original.length - 1, realIndex + 1);
                    float timestamp = original[realIndex].f_232283_();
                    float nextTimestamp = original[realNext].f_232283_();
                    float frameTime = elapsed - timestamp;
                    float progress = 0.0F;
                    // The guard stops a zero-length span when realNext equals realIndex, leaving
                    // progress at 0.
                    if (realNext != realIndex) {
                        // Example: timestamps 1 and 2 with elapsed 1.5 give frameTime 0.5 and
                        // progress 0.5.
                        progress = Mth.m_14036_(frameTime / (nextTimestamp - timestamp), 0.0F, 1.0F);
                    }
                    
                    // The next keyframe's interpolation sets the easing for the whole span,
                    // reading the extended indices.
                    next.f_232285_().m_232222_(cache, progress, keyframes, index, nextIndex, scale);
                    channel.f_232211_().m_232247_(part, cache);
                }));
            }
        }
    }
    
    private static float getElapsedSeconds(AnimationDefinition pAnimation, long time) {
        float seconds = time / 1000.0F;
        // Example: 4500 ms is 4.5 s; with f_232255_() at 2.0 this returns 0.5.
        return pAnimation.f_232256_() ? seconds % pAnimation.f_232255_() : seconds;
    }
    
    // Lays the keyframes out three times in a row so neighbouring indices stay valid across the loop
    private static Keyframe[] framesExtended(Keyframe[] origin) {
        // Size 3n - 2 places the middle block at offset n - 1, matching the shift applied by the
        // caller.
        Keyframe[] frames = new Keyframe[origin.length * 3 - 2];
        int offset = origin.length;
        System.arraycopy(origin, 0, frames, 0, offset - 1);
        System.arraycopy(origin, 0, frames, offset - 1, offset - 1);
        System.arraycopy(origin, 0, frames, (offset - 1) * 2, offset);
        
        return frames;
    }
    
}
