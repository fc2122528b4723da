/*
 * Server-side counterpart of ClientAnimationUtil, working on the mod's own server_model types
 * through readable accessors. animate prepares an EntityAnimation for the partial tick and gives
 * it every part under the model root through transformServerPart. getDefaultVec reads a part's
 * initial pose. The two sampling methods evaluate a named part's channels at a millisecond time
 * into one shared scratch part, calling resetPose on it before and after each use.
 */
package net.eldevia.potato.entity.animation.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.util.Mth;
import net.eldevia.potato.entity.animation.EntityAnimation;
import net.eldevia.potato.entity.animation.TransformType;
import net.eldevia.potato.server_model.animation.AnimationChannel;
import net.eldevia.potato.server_model.animation.AnimationDefinition;
import net.eldevia.potato.server_model.animation.Keyframe;
import net.eldevia.potato.server_model.base.HierarchicalModel;
import net.eldevia.potato.server_model.geom.ModelPart;
import net.eldevia.potato.server_model.geom.PartPose;

import org.joml.Vector3f;

public class ServerAnimationUtil {
	/**
	 * setup runs before any part is visited. Only root().children is walked, so the root part
	 * itself is never passed to transformServerPart.
	 */
	public static void animate(HierarchicalModel<?> model, EntityAnimation anim, float partialTick) {
		anim.setup(partialTick);
		animateParts(model.root().children, anim);
	}
	
	/**
	 * Depth-first: each parent is transformed before its children, and siblings follow the map's
	 * iteration order.
	 */
	private static void animateParts(Map<String, ModelPart> parts, EntityAnimation anim) {
		for (Map.Entry<String, ModelPart> entry : parts.entrySet()) {
			ModelPart part = entry.getValue();
			anim.transformServerPart(entry.getKey(), part);
			if (!part.children.isEmpty()) animateParts(part.children, anim);
		}
	}
	
	/**
	 * Returns a fresh vector each call. SCALE is (1,1,1) whatever the initial pose, and other
	 * types give zero.
	 */
	public static Vector3f getDefaultVec(ModelPart part, TransformType type) {
		PartPose pose = part.getInitialPose();
		return switch (type) {
			case POSITION -> new Vector3f(pose.x, pose.y, pose.z);
			case ROTATION -> new Vector3f(pose.xRot, pose.yRot, pose.zRot);
			case SCALE -> new Vector3f(1f);
			default -> new Vector3f();
		};
	}
	
	/**
	 * Shared scratch: channel targets write pose values into ANIM_PART and interpolations write
	 * into ANIM_VEC_CACHE, so both hold valid data only within one sampling call.
	 */
	private static final ModelPart ANIM_PART = new ModelPart(new ArrayList<>(), Map.of());
	private static final Vector3f ANIM_VEC_CACHE = new Vector3f();
	
	/**
	 * Absent part names give zero. For each channel, the later keyframe's interpolation mixes
	 * keyframe index and the next into the shared vector, and the channel target applies that
	 * vector to ANIM_PART.
	 */
	public static Vector3f getDefaultAnimValue(AnimationDefinition anim, String part, TransformType type, long time, float scale) {
		Vector3f value = new Vector3f();
		Map<String, List<AnimationChannel>> animMap = anim.boneAnimations();
		if (animMap.containsKey(part)) {
			float animTime = getAnimTime(anim, time);
			List<AnimationChannel> channels = animMap.get(part);
			ANIM_PART.resetPose();
			channels.forEach(channel -> {
				Keyframe[] keyframes = channel.keyframes();
				// One below what m_14049_ returns for animTime <= timestamp, floored at 0; each
				// channel needs at least one keyframe.
				int index = Math.max(0, Mth.m_14049_(0, keyframes.length, i -> animTime <= keyframes[i].timestamp()) - 1);
				int nextIndex = Math.min(keyframes.length - 1, index + 1);
				Keyframe current = keyframes[index];
				Keyframe next = keyframes[nextIndex];
				float frameTime = animTime - current.timestamp();
				float blend = 0f;
				// Example: keyframes at 1.0 s and 2.0 s with animTime 1.25 give blend 0.25. On the
				// last keyframe nextIndex equals index and blend stays 0.
				if (nextIndex != index) blend = Mth.m_14036_(frameTime / (next.timestamp() - current.timestamp()), 0f, 1f);
				next.interpolation().apply(ANIM_VEC_CACHE, blend, keyframes, index, nextIndex, scale);
				channel.target().apply(ANIM_PART, ANIM_VEC_CACHE);
			});
			switch (type) {
				case POSITION -> value.add(ANIM_PART.x, ANIM_PART.y, ANIM_PART.z);
				case ROTATION -> value.add(ANIM_PART.xRot, ANIM_PART.yRot, ANIM_PART.zRot);
				// Scale is returned as an offset from 1: an xScale of 0.8 gives -0.2.
				case SCALE -> value.add(ANIM_PART.xScale - 1f, ANIM_PART.yScale - 1f, ANIM_PART.zScale - 1f);
			}
			ANIM_PART.resetPose();
		}
		return value;
	}
	
	/**
	 * Like getDefaultAnimValue, but each channel interpolates over framesExtended's array, with
	 * index shifted by length - 1 into it.
	 */
	public static Vector3f getLoopAnimValue(AnimationDefinition anim, String part, TransformType type, long time, float scale) {
		Vector3f value = new Vector3f();
		Map<String, List<AnimationChannel>> animMap = anim.boneAnimations();
		if (animMap.containsKey(part)) {
			float animTime = getAnimTime(anim, time);
			List<AnimationChannel> channels = animMap.get(part);
			ANIM_PART.resetPose();
			channels.forEach(channel -> {
				Keyframe[] original = channel.keyframes();
				Keyframe[] keyframes = framesExtended(original);
				int index = Math.max(0, Mth.m_14049_(0, original.length, i -> animTime <= original[i].timestamp()) - 1);
				// With three keyframes the extended array is k0 k1 k0 k1 k0 k1 k2. Original
				// indices 0, 1, 2 map to 2, 3, 4, so the last original frame lands on a copy of
				// k0, with k1 after it.
				index += original.length - 1;
				int nextIndex = Math.min(keyframes.length - 1, index + 1);
				Keyframe next = keyframes[nextIndex];
				// realIndex and realNext map back to original positions, whose timestamps are used
				// because the copies are the same objects with unshifted times. At the last frame
				// realNext equals realIndex, so blend is 0.
				int realIndex = index - (original.length - 1);
				int realNext = Math.min(original.length - 1, realIndex + 1);
				float timestamp = original[realIndex].timestamp();
				float nextTimestamp = original[realNext].timestamp();
				float frameTime = animTime - timestamp;
				float blend = 0f;
				if (realNext != realIndex) blend = Mth.m_14036_(frameTime / (nextTimestamp - timestamp), 0f, 1f);
				next.interpolation().apply(ANIM_VEC_CACHE, blend, keyframes, index, nextIndex, scale);
				channel.target().apply(ANIM_PART, ANIM_VEC_CACHE);
			});
			switch (type) {
				case POSITION -> value.add(ANIM_PART.x, ANIM_PART.y, ANIM_PART.z);
				case ROTATION -> value.add(ANIM_PART.xRot, ANIM_PART.yRot, ANIM_PART.zRot);
				case SCALE -> value.add(ANIM_PART.xScale - 1f, ANIM_PART.yScale - 1f, ANIM_PART.zScale - 1f);
			}
			ANIM_PART.resetPose();
		}
		return value;
	}
	
	/**
	 * Milliseconds become seconds, wrapped by lengthInSeconds() only when looping() is true: 3500
	 * ms on a 1.5 s loop gives 0.5.
	 */
	public static float getAnimTime(AnimationDefinition anim, long time) {
		float seconds = time / 1000f;
		return anim.looping() ? seconds % anim.lengthInSeconds() : seconds;
	}
	
	// Repeats the keyframes three times in a row so interpolation can read neighbours past either end of the loop.
	private static Keyframe[] framesExtended(Keyframe[] original) {
		// Size 3n - 2: n - 1, then n - 1, then all n keyframes. One keyframe yields a one-element
		// array, and none throws NegativeArraySizeException.
		Keyframe[] extended = new Keyframe[original.length * 3 - 2];
		int length = original.length;
		System.arraycopy(original, 0, extended, 0, length - 1);
		System.arraycopy(original, 0, extended, length - 1, length - 1);
		System.arraycopy(original, 0, extended, (length - 1) * 2, length);
		return extended;
	}
}
