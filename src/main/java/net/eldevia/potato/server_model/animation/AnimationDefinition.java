/*
 * Describes an animation as part names mapped to channels, built through Builder;
 * KeyframeAnimations looks each name up in a model.
 */
package net.eldevia.potato.server_model.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An animation: its length, whether it loops, and the channels of each part by name.
 */
public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
    public static class Builder {
        private final float length;
        /**
         * Several channels for one part are kept in the order they were added.
         */
        private final Map<String, List<AnimationChannel>> animationByBone = new HashMap<>();
        /**
         * False unless looping() is called; a non-looping animation holds its last keyframe once
         * past its length.
         */
        private boolean looping;

        private Builder(float length) {
            this.length = length;
        }

        /**
         * Length is in seconds.
         */
        public static Builder withLength(float length) {
            return new Builder(length);
        }

        public Builder looping() {
            this.looping = true;
            return this;
        }

        public Builder addAnimation(String bone, AnimationChannel channel) {
            this.animationByBone.computeIfAbsent(bone, key -> new ArrayList<>()).add(channel);
            return this;
        }

        public AnimationDefinition build() {
            return new AnimationDefinition(this.length, this.looping, this.animationByBone);
        }
    }
}
