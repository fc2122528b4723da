/*
 * Supplies eased interpolation functions for keyframe animation channels. Each one reads the
 * vectors of the keyframes at currentIndex and nextIndex, blends them with JOML's lerp using a
 * factor from the matching Easing method, writes the blend into target and then scales target in
 * place. The lambdas differ only in which Easing method they call. Because lerp is given an
 * explicit destination, current and next are read but not changed, so the keyframe data stays
 * intact across frames.
 */
package net.eldevia.potato.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.eldevia.potato.util.Easing;

import org.joml.Vector3f;

/**
 * Marked client-only, so server-side code must not load these constants.
 */
@OnlyIn(Dist.CLIENT)
public class AnimInterpolation {
    
    /**
     * Computes (current + (next - current) * Easing.inSine(progress)) * scale; with current
     * (0,0,0), next (10,0,0), an eased factor of 0.5 and scale 2, target becomes (10,0,0).
     */
    public static final AnimationChannel.Interpolation INSINE = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        // Both indices are used as given: an index outside keyframes throws
        // ArrayIndexOutOfBoundsException, and equal indices yield that keyframe's vector times
        // scale whatever the easing.
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        // lerp writes into target and returns it, so mul scales target itself and the caller
        // receives its own vector back.
        return current.lerp(next, Easing.inSine(progress), target).mul(scale);
    };
    
    /**
     * Same blend as INSINE, weighted by Easing.outSine; an eased factor of exactly 1 yields next
     * times scale.
     */
    public static final AnimationChannel.Interpolation OUTSINE = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.outSine(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inOutSine; an eased factor of exactly 0 yields current times
     * scale.
     */
    public static final AnimationChannel.Interpolation INOUTSINE = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inOutSine(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inCubic; progress is handed to Easing unchanged, with no
     * clamping here.
     */
    public static final AnimationChannel.Interpolation INCUBIC = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inCubic(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.outCubic; target's previous contents are fully overwritten by
     * lerp.
     */
    public static final AnimationChannel.Interpolation OUTCUBIC = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.outCubic(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inOutCubic; scale multiplies all three components alike after
     * blending.
     */
    public static final AnimationChannel.Interpolation INOUTCUBIC = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inOutCubic(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inQuad; a scale of 0 leaves target at (0,0,0).
     */
    public static final AnimationChannel.Interpolation INQUAD = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inQuad(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.outQuad; a scale of 1 leaves the blended vector as it is.
     */
    public static final AnimationChannel.Interpolation OUTQUAD = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.outQuad(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inOutQuad; the eased value is the only thing that varies with
     * progress.
     */
    public static final AnimationChannel.Interpolation INOUTQUAD = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inOutQuad(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inQuart; current and next keep their values after the call.
     */
    public static final AnimationChannel.Interpolation INQUART = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inQuart(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.outQuart; a factor above 1 would place target beyond next.
     */
    public static final AnimationChannel.Interpolation OUTQUART = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.outQuart(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inOutQuart; a factor below 0 would place target before
     * current.
     */
    public static final AnimationChannel.Interpolation INOUTQUART = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inOutQuart(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inQuint; the result is returned as target, not as a new
     * vector.
     */
    public static final AnimationChannel.Interpolation INQUINT = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inQuint(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.outQuint; equal keyframe vectors give the same result for any
     * progress.
     */
    public static final AnimationChannel.Interpolation OUTQUINT = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.outQuint(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inOutQuint; scaling is applied once, after the blend.
     */
    public static final AnimationChannel.Interpolation INOUTQUINT = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inOutQuint(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inExpo; the factor comes straight from Easing without further
     * clamping.
     */
    public static final AnimationChannel.Interpolation INEXPO = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inExpo(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.outExpo; with factor 1 and scale 2, next (3,0,0) gives
     * (6,0,0).
     */
    public static final AnimationChannel.Interpolation OUTEXPO = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.outExpo(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inOutExpo; target is overwritten on every call, holding no
     * state.
     */
    public static final AnimationChannel.Interpolation INOUTEXPO = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inOutExpo(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inCirc; only currentIndex and nextIndex are read from
     * keyframes.
     */
    public static final AnimationChannel.Interpolation INCIRC = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inCirc(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.outCirc; with factor 0.25, current 0 and next 8 give 2 before
     * scaling.
     */
    public static final AnimationChannel.Interpolation OUTCIRC = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.outCirc(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inOutCirc; each component is blended independently with the
     * same factor.
     */
    public static final AnimationChannel.Interpolation INOUTCIRC = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inOutCirc(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inBack; any factor outside 0 to 1 extrapolates along the
     * segment.
     */
    public static final AnimationChannel.Interpolation INBACK = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inBack(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.outBack; target ends scaled, so callers must not scale it
     * again.
     */
    public static final AnimationChannel.Interpolation OUTBACK = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.outBack(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inOutBack; the keyframe vectors are only read as lerp inputs.
     */
    public static final AnimationChannel.Interpolation INOUTBACK = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inOutBack(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inElastic; the blend is linear in the eased factor.
     */
    public static final AnimationChannel.Interpolation INELASTIC = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inElastic(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.outElastic; progress itself never touches the vectors, only
     * its eased value.
     */
    public static final AnimationChannel.Interpolation OUTELASTIC = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.outElastic(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inOutElastic; target must not be one of the keyframe vectors
     * being read.
     */
    public static final AnimationChannel.Interpolation INOUTELASTIC = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inOutElastic(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inBounce; with factor 0.5, current 2 and next 4 give 3.
     */
    public static final AnimationChannel.Interpolation INBOUNCE = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inBounce(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.outBounce; the returned vector and target are one object.
     */
    public static final AnimationChannel.Interpolation OUTBOUNCE = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.outBounce(progress), target).mul(scale);
    };
    
    /**
     * Same blend, weighted by Easing.inOutBounce; scale and factor are applied in that fixed
     * order.
     */
    public static final AnimationChannel.Interpolation INOUTBOUNCE = (target, progress, keyframes, currentIndex, nextIndex, scale) -> {
        Vector3f current = keyframes[currentIndex].f_232284_();
        Vector3f next = keyframes[nextIndex].f_232284_();
        return current.lerp(next, Easing.inOutBounce(progress), target).mul(scale);
    };
    
}
