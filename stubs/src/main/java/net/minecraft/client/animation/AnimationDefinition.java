// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An animation: its length in seconds, whether it loops, and the channels of each part by name. */
public record AnimationDefinition(/** lengthInSeconds */ float f_232255_, /** looping */ boolean f_232256_, /** boneAnimations */ Map<String, List<AnimationChannel>> f_232257_) {
    public static class Builder {
        private final float length;
        private final Map<String, List<AnimationChannel>> animationByBone = new HashMap<>();
        private boolean looping;

        private Builder(float length) { this.length = length; }

        /** withLength */ public static Builder m_232275_(float length) { return new Builder(length); }
        /** looping */ public Builder m_232274_() { looping = true; return this; }
        /** addAnimation */ public Builder m_232279_(String bone, AnimationChannel channel) { animationByBone.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel); return this; }
        /** build */ public AnimationDefinition m_232282_() { return new AnimationDefinition(length, looping, animationByBone); }
    }
}
