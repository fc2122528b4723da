/*
 * Provides ready-made AnimationChannel.Interpolation constants, each blending the target vectors
 * of two keyframes with a different Easing curve. Every lambda reads pKeyframes[pCurrentIndex] and
 * pKeyframes[pNextIndex] and passes pProgress through one Easing method. It writes the linear
 * blend into pTarget and scales that vector by pScale. The constants differ only in which Easing
 * method reshapes progress; indexing, output vector and scaling are shared. The caller must pass
 * indices that are valid for pKeyframes.
 */
package net.eldevia.potato.server_model.animation.util;

import net.eldevia.potato.server_model.animation.AnimationChannel;
import net.eldevia.potato.util.Easing;

import org.joml.Vector3f;

public class AnimInterpolation {
    public static final AnimationChannel.Interpolation INSINE =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    // The keyframe vectors are only read: JOML's three-argument lerp stores its result in
	    // pTarget, leaving current and next as they were.
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    // mul(float) scales pTarget in place and returns it, so the caller gets its own vector
	    // back. Example: current (0,0,0), next (2,4,0), eased progress 0.5 and scale 2 give
	    // (1,2,0), then (2,4,0).
	    return current.lerp(next, Easing.inSine(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation OUTSINE =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.outSine(pProgress), pTarget).mul(pScale);
	};
    /**
     * Scaling after the blend equals blending pre-scaled keyframes, since both are linear.
     */
    public static final AnimationChannel.Interpolation INOUTSINE =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inOutSine(pProgress), pTarget).mul(pScale);
	};
    /**
     * Cubic family. If an Easing method returns a value outside 0..1, lerp extrapolates past
     * current or next rather than clamping.
     */
    public static final AnimationChannel.Interpolation INCUBIC =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inCubic(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation OUTCUBIC =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.outCubic(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation INOUTCUBIC =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inOutCubic(pProgress), pTarget).mul(pScale);
	};
    /**
     * Quad family, sharing the sine lambdas' shape with only the Easing call swapped.
     */
    public static final AnimationChannel.Interpolation INQUAD =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inQuad(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation OUTQUAD =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.outQuad(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation INOUTQUAD =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inOutQuad(pProgress), pTarget).mul(pScale);
	};
    /**
     * Quart family; pTarget is overwritten whole, so nothing from an earlier call carries over.
     */
    public static final AnimationChannel.Interpolation INQUART =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inQuart(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation OUTQUART =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.outQuart(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation INOUTQUART =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inOutQuart(pProgress), pTarget).mul(pScale);
	};
    /**
     * Quint family; pScale of 1 leaves the eased blend unchanged, and 0 collapses it to the
     * origin.
     */
    public static final AnimationChannel.Interpolation INQUINT =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inQuint(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation OUTQUINT =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.outQuint(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation INOUTQUINT =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inOutQuint(pProgress), pTarget).mul(pScale);
	};
    /**
     * Expo family; an eased value of exactly 0 yields current and 1 yields next.
     */
    public static final AnimationChannel.Interpolation INEXPO =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inExpo(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation OUTEXPO =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.outExpo(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation INOUTEXPO =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inOutExpo(pProgress), pTarget).mul(pScale);
	};
    /**
     * Circ family, following the same read-blend-scale order as the others.
     */
    public static final AnimationChannel.Interpolation INCIRC =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inCirc(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation OUTCIRC =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.outCirc(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation INOUTCIRC =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inOutCirc(pProgress), pTarget).mul(pScale);
	};
    /**
     * Back family; any value the Easing method returns is passed straight to lerp with no clamping
     * here.
     */
    public static final AnimationChannel.Interpolation INBACK =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inBack(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation OUTBACK =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.outBack(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation INOUTBACK =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inOutBack(pProgress), pTarget).mul(pScale);
	};
    /**
     * Elastic family, built with the same lambda parameters as every other constant.
     */
    public static final AnimationChannel.Interpolation INELASTIC =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inElastic(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation OUTELASTIC =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.outElastic(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation INOUTELASTIC =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inOutElastic(pProgress), pTarget).mul(pScale);
	};
    /**
     * Bounce family, ending the list; the Easing call is the only part that changes.
     */
    public static final AnimationChannel.Interpolation INBOUNCE =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inBounce(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation OUTBOUNCE =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.outBounce(pProgress), pTarget).mul(pScale);
	};
    public static final AnimationChannel.Interpolation INOUTBOUNCE =
	(pTarget, pProgress, pKeyframes, pCurrentIndex, pNextIndex, pScale) -> {
	    Vector3f current = pKeyframes[pCurrentIndex].target();
	    Vector3f next = pKeyframes[pNextIndex].target();
	    return current.lerp(next, Easing.inOutBounce(pProgress), pTarget).mul(pScale);
	};
}
