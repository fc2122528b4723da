/*
 * Computes animation transforms for client-side hierarchical models. animate has an
 * EntityAnimation prepare for the partial tick, then hands it every part below the model's root,
 * each parent before its children. The other static methods supply values an animation can build
 * on: a part's resting vector, and the transform an AnimationDefinition gives a named part at a
 * time in milliseconds. That transform is sampled either directly or through a looped keyframe
 * array. Both sampling methods write into one shared scratch part and vector, calling m_233569_ on
 * the part before and after each use.
 */
package net.eldevia.potato.entity.animation.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.eldevia.potato.entity.animation.EntityAnimation;
import net.eldevia.potato.entity.animation.TransformType;

import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class ClientAnimationUtil {
	/**
	 * setup runs once, before any part is visited. Only the map in m_142109_().f_104213_ is
	 * walked, so the object holding that map is never itself passed to transformClientPart.
	 */
	public static void animate(HierarchicalModel<?> model, EntityAnimation anim, float partialTick) {
		anim.setup(partialTick);
		animateParts(model.m_142109_().f_104213_, anim);
	}
	
	/**
	 * Depth-first: each part goes to the animation under its map key before its own children are
	 * visited, so a child is transformed after its parent. Order among siblings follows the map's
	 * iteration order.
	 */
	private static void animateParts(Map<String, ModelPart> parts, EntityAnimation anim) {
		for (Map.Entry<String, ModelPart> entry : parts.entrySet()) {
			ModelPart part = entry.getValue();
			anim.transformClientPart(entry.getKey(), part);
			if (!part.f_104213_.isEmpty()) animateParts(part.f_104213_, anim);
		}
	}
	
	/**
	 * Returns a fresh vector, so callers may change it. POSITION and ROTATION copy three values
	 * from the pose given by m_233566_(). SCALE is (1,1,1) whatever the pose, and any other type
	 * gives zero.
	 */
	public static Vector3f getDefaultVec(ModelPart part, TransformType type) {
		PartPose pose = part.m_233566_();
		return switch (type) {
			case POSITION -> new Vector3f(pose.f_171405_, pose.f_171406_, pose.f_171407_);
			case ROTATION -> new Vector3f(pose.f_171408_, pose.f_171409_, pose.f_171410_);
			case SCALE -> new Vector3f(1f);
			default -> new Vector3f();
		};
	}
	
	/**
	 * Scratch state shared by both sampling methods: channels write into ANIM_PART and each
	 * interpolation writes into ANIM_VEC_CACHE, so a result must be read out before the next call
	 * reuses them.
	 */
	private static final ModelPart ANIM_PART = new ModelPart(new ArrayList<>(), Map.of());
	private static final Vector3f ANIM_VEC_CACHE = new Vector3f();
	/**
	 * An unknown part name gives a zero vector. Otherwise each channel blends from keyframe index
	 * toward the next by the share of the gap between their timestamps that animTime has covered,
	 * and the result for one transform type is read back.
	 */
	public static Vector3f getDefaultAnimValue(AnimationDefinition anim, String part, TransformType type, long time, float scale) {
		Vector3f value = new Vector3f();
		Map<String, List<AnimationChannel>> animMap = anim.f_232257_();
		if (animMap.containsKey(part)) {
			float animTime = getAnimTime(anim, time);
			List<AnimationChannel> channels = animMap.get(part);
			ANIM_PART.m_233569_();
			channels.forEach(channel -> {
				Keyframe[] keyframes = channel.f_232212_();
				// index is one below what m_14049_ returns for the predicate animTime <=
				// timestamp, raised to 0 if that is negative. A channel must hold at least one
				// keyframe, or keyframes[index] fails.
				int index = Math.max(0, Mth.m_14049_(0, keyframes.length, i -> animTime <= keyframes[i].f_232283_()) - 1);
				// On the last keyframe nextIndex equals index, so blend stays 0 below; with four
				// keyframes and index 3, nextIndex is also 3.
				int nextIndex = Math.min(keyframes.length - 1, index + 1);
				Keyframe current = keyframes[index];
				Keyframe next = keyframes[nextIndex];
				float frameTime = animTime - current.f_232283_();
				float blend = 0f;
				// Example: keyframes at 0.5 s and 1.5 s with animTime 1.0 give frameTime 0.5 and
				// blend 0.5 / 1.0 = 0.5. m_14036_ is given the bounds 0 and 1.
				if (nextIndex != index) blend = Mth.m_14036_(frameTime / (next.f_232283_() - current.f_232283_()), 0f, 1f);
				// The later keyframe's interpolation decides how the two are mixed, receiving the
				// whole array, both indices and scale. Its output lands in the shared vector,
				// which the next line applies to ANIM_PART.
				next.f_232285_().m_232222_(ANIM_VEC_CACHE, blend, keyframes, index, nextIndex, scale);
				channel.f_232211_().m_232247_(ANIM_PART, ANIM_VEC_CACHE);
			});
			// Only the requested type is read back; any other type leaves value at zero.
			switch (type) {
				case POSITION -> value.add(ANIM_PART.f_104200_, ANIM_PART.f_104201_, ANIM_PART.f_104202_);
				case ROTATION -> value.add(ANIM_PART.f_104203_, ANIM_PART.f_104204_, ANIM_PART.f_104205_);
				// Scale is reported as an offset from 1, so 1.5 on an axis gives 0.5 and an
				// untouched axis of 1 gives 0.
				case SCALE -> value.add(ANIM_PART.f_233553_ - 1f, ANIM_PART.f_233554_ - 1f, ANIM_PART.f_233555_ - 1f);
			}
			ANIM_PART.m_233569_();
		}
		return value;
	}
	
	/**
	 * Same as getDefaultAnimValue, except that each channel samples the repeated array from
	 * framesExtended, with index shifted into it while the blend still uses original timestamps.
	 */
	public static Vector3f getLoopAnimValue(AnimationDefinition anim, String part, TransformType type, long time, float scale) {
		Vector3f value = new Vector3f();
		Map<String, List<AnimationChannel>> animMap = anim.f_232257_();
		if (animMap.containsKey(part)) {
			float animTime = getAnimTime(anim, time);
			List<AnimationChannel> channels = animMap.get(part);
			ANIM_PART.m_233569_();
			channels.forEach(channel -> {
				Keyframe[] original = channel.f_232212_();
				Keyframe[] keyframes = framesExtended(original);
				// The search runs on the original array, then index moves by length - 1 into the
				// extended one. With four keyframes, original indices 0, 1, 2, 3 land on 3, 4, 5,
				// 6, and slot 6 holds original[0].
				int index = Math.max(0, Mth.m_14049_(0, original.length, i -> animTime <= original[i].f_232283_()) - 1);
				index += original.length - 1;
				int nextIndex = Math.min(keyframes.length - 1, index + 1);
				Keyframe next = keyframes[nextIndex];
				// realIndex undoes the shift and realNext stops at the last original keyframe, so
				// at the end blend is 0 even though nextIndex points at a later extended slot.
				int realIndex = index - (original.length - 1);
				int realNext = Math.min(original.length - 1, realIndex + 1);
				// Timestamps come from the original because the extended array holds the same
				// keyframe objects, whose times are not shifted per copy.
				float timestamp = original[realIndex].f_232283_();
				float nextTimestamp = original[realNext].f_232283_();
				float frameTime = animTime - timestamp;
				float blend = 0f;
				if (realNext != realIndex) blend = Mth.m_14036_(frameTime / (nextTimestamp - timestamp), 0f, 1f);
				// These indices point into the extended array; for channels with more than one
				// keyframe, slots exist on both sides of index and nextIndex.
				next.f_232285_().m_232222_(ANIM_VEC_CACHE, blend, keyframes, index, nextIndex, scale);
				channel.f_232211_().m_232247_(ANIM_PART, ANIM_VEC_CACHE);
			});
			switch (type) {
				case POSITION -> value.add(ANIM_PART.f_104200_, ANIM_PART.f_104201_, ANIM_PART.f_104202_);
				case ROTATION -> value.add(ANIM_PART.f_104203_, ANIM_PART.f_104204_, ANIM_PART.f_104205_);
				case SCALE -> value.add(ANIM_PART.f_233553_ - 1f, ANIM_PART.f_233554_ - 1f, ANIM_PART.f_233555_ - 1f);
			}
			ANIM_PART.m_233569_();
		}
		return value;
	}
	
	/**
	 * time is in milliseconds, so 2500 becomes 2.5 s. When f_232256_() is true the time wraps by
	 * f_232255_(): with a value of 2 it gives 0.5. Negative input stays negative under %.
	 */
	public static float getAnimTime(AnimationDefinition anim, long time) {
		float seconds = time / 1000f;
		return anim.f_232256_() ? seconds % anim.f_232255_() : seconds;
	}
	
	// Repeats the keyframes three times in a row so interpolation can read neighbours past either end of the loop.
	private static Keyframe[] framesExtended(Keyframe[] original) {
		// Length is 3n - 2: the first n - 1 keyframes twice, then all n. For n = 4 this gives k0
		// k1 k2 k0 k1 k2 k0 k1 k2 k3. For n = 1 it is that single keyframe, and an empty array
		// gives a negative size and throws NegativeArraySizeException.
		Keyframe[] extended = new Keyframe[original.length * 3 - 2];
		int length = original.length;
		System.arraycopy(original, 0, extended, 0, length - 1);
		System.arraycopy(original, 0, extended, length - 1, length - 1);
		System.arraycopy(original, 0, extended, (length - 1) * 2, length);
		return extended;
	}
}
