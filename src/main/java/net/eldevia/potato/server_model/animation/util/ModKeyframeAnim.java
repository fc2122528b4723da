/*
 * Plays looping keyframe animations so that the last segment of each channel blends back into the
 * first keyframe instead of snapping to it. Non-looping definitions go straight to
 * KeyframeAnimations.animate. For looping ones, each channel's keyframes are tripled by
 * framesExtended and the segment is located in the middle copy. Timing comes from the raw
 * keyframes. The blended vector is then applied to the named model part.
 */
package net.eldevia.potato.server_model.animation.util;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.util.Mth;
import net.eldevia.potato.server_model.animation.AnimationChannel;
import net.eldevia.potato.server_model.animation.AnimationDefinition;
import net.eldevia.potato.server_model.animation.Keyframe;
import net.eldevia.potato.server_model.animation.KeyframeAnimations;
import net.eldevia.potato.server_model.base.HierarchicalModel;
import net.eldevia.potato.server_model.geom.ModelPart;

import org.joml.Vector3f;

public class ModKeyframeAnim {

    public static void animateSmoothLoop(HierarchicalModel<?> pModel, AnimationDefinition pAnimDefinition, long pAccumulatedTime, float pScale, Vector3f pVector) {
        // pVector is reused as scratch output for every channel and is overwritten each time.
        if (!pAnimDefinition.looping()) { KeyframeAnimations.animate(pModel, pAnimDefinition, pAccumulatedTime, pScale, pVector); return; }
        float elapsed = getElapsedSeconds(pAnimDefinition, pAccumulatedTime);
        for(Map.Entry<String, List<AnimationChannel>> entry : pAnimDefinition.boneAnimations().entrySet()) {
            Optional<ModelPart> optional = pModel.getAnyDescendantWithName(entry.getKey());
            List<AnimationChannel> list = entry.getValue();
            optional.ifPresent((part) ->
                    list.forEach((channel) -> {
                        Keyframe[] rawFrames = channel.keyframes();
                        // keyframes repeated so interpolation can wrap smoothly across the loop boundary
                        Keyframe[] frames = framesExtended(rawFrames);

                        // The index from m_14049_, minus one and floored at 0, is shifted by n-1
                        // into the middle copy of frames. Example: n = 3 with times 0, 1, 2 gives
                        // frames [k0,k1,k0,k1,k0,k1,k2]. At elapsed 1.5 the index is 1, firstIndex
                        // becomes 3 (k1) and secondIndex becomes 4 (k0).
                        int firstIndex = Math.max(0, Mth.m_14049_(0, rawFrames.length, (i) -> elapsed <= rawFrames[i].timestamp()) - 1);
                        firstIndex += rawFrames.length - 1;
                        int secondIndex = Math.min(frames.length - 1, firstIndex + 1);

                        Keyframe nextKeyframe = frames[secondIndex];
                        // In that example the real indices are 1 and 2, so progress uses times 1
                        // to 2 and equals 0.5, while the vector blends k1 toward k0.
                        int realFirstIndex = firstIndex - (rawFrames.length - 1);
                        int realSecondIndex = Math.min(rawFrames.length - 1, realFirstIndex + 1);

                        Keyframe keyframe = rawFrames[realFirstIndex];
                        float timestamp = keyframe.timestamp();
                        float nextTimestamp = rawFrames[realSecondIndex].timestamp();
                        float frameTime = elapsed - timestamp;
                        float progress = 0.0F;
                        // Segment length of zero would divide by zero; with equal real indices progress
                        // stays 0.
                        if (realSecondIndex != realFirstIndex) progress = Mth.m_14036_(frameTime / (nextTimestamp - timestamp), 0.0F, 1.0F);

                        // The interpolation of the destination keyframe, not the source, shapes
                        // the segment.
                        nextKeyframe.interpolation().apply(pVector, progress, frames, firstIndex, secondIndex, pScale);
                        channel.target().apply(part, pVector);
                    })
            );
        }
    }

    private static float getElapsedSeconds(AnimationDefinition anim, long time) {
        float seconds = time / 1000.0F;
        // Example: 2500 ms on a 2-second looping animation gives 0.5 seconds.
        return anim.looping() ? seconds % anim.lengthInSeconds() : seconds;
    }

    private static Keyframe[] framesExtended(Keyframe[] rawFrames) {
        // The result has 3n-2 entries: two copies of the first n-1 frames, then all n frames. With
        // n = 1 it is just the single frame.
        var frames = new Keyframe[rawFrames.length * 3 - 2];
        int rawLength = rawFrames.length;
        System.arraycopy(rawFrames, 0, frames, 0, rawLength - 1);
        System.arraycopy(rawFrames, 0, frames, rawLength - 1, rawLength - 1);
        System.arraycopy(rawFrames, 0, frames, (rawLength - 1) * 2, rawLength);
        return frames;
    }
}
