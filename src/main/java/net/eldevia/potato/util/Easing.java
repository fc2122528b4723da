/*
 * Provides stateless easing functions that take progress t and return the eased value, with in,
 * out and in-out forms of each curve. In-out forms run a scaled in curve over the first half and a
 * scaled out curve over the second, meeting at 0.5 when t is 0.5. Inputs are not clamped, so t
 * outside 0 to 1 gives values off the curve, or NaN for the circular ones.
 */
package net.eldevia.potato.util;

/**
 * The standard easing curves: each maps a progress from 0 to 1 onto 0 to 1 (Back and Elastic
 * overshoot on the way).
 */
public class Easing {
    private static final float PI = (float) Math.PI;
    /**
     * Overshoot strength for Back: inBack(0.5) = 2.70158 * 0.125 - 1.70158 * 0.25 ≈ -0.088, a dip
     * below 0 before rising to 1.
     */
    private static final float BACK = 1.70158F;
    private static final float BACK_IN_OUT = BACK * 1.525F;

    public static float inSine(float t) { return 1 - (float) Math.cos(t * PI / 2); }
    public static float outSine(float t) { return (float) Math.sin(t * PI / 2); }
    public static float inOutSine(float t) { return -((float) Math.cos(PI * t) - 1) / 2; }

    public static float inQuad(float t) { return t * t; }
    public static float outQuad(float t) { return 1 - (1 - t) * (1 - t); }
    public static float inOutQuad(float t) { return t < 0.5F ? 2 * t * t : 1 - pow(-2 * t + 2, 2) / 2; }

    public static float inCubic(float t) { return t * t * t; }
    public static float outCubic(float t) { return 1 - pow(1 - t, 3); }
    public static float inOutCubic(float t) { return t < 0.5F ? 4 * t * t * t : 1 - pow(-2 * t + 2, 3) / 2; }

    public static float inQuart(float t) { return pow(t, 4); }
    public static float outQuart(float t) { return 1 - pow(1 - t, 4); }
    public static float inOutQuart(float t) { return t < 0.5F ? 8 * pow(t, 4) : 1 - pow(-2 * t + 2, 4) / 2; }

    public static float inQuint(float t) { return pow(t, 5); }
    public static float outQuint(float t) { return 1 - pow(1 - t, 5); }
    public static float inOutQuint(float t) { return t < 0.5F ? 16 * pow(t, 5) : 1 - pow(-2 * t + 2, 5) / 2; }

    /**
     * Without the t == 0 check the result would be 2^-10 ≈ 0.001 rather than 0; outExpo and the
     * in-out forms guard their ends for the same reason.
     */
    public static float inExpo(float t) { return t == 0 ? 0 : pow(2, 10 * t - 10); }
    public static float outExpo(float t) { return t == 1 ? 1 : 1 - pow(2, -10 * t); }
    public static float inOutExpo(float t) {
        if (t == 0 || t == 1) return t;
        return t < 0.5F ? pow(2, 20 * t - 10) / 2 : (2 - pow(2, -20 * t + 10)) / 2;
    }

    public static float inCirc(float t) { return 1 - (float) Math.sqrt(1 - t * t); }
    public static float outCirc(float t) { return (float) Math.sqrt(1 - (t - 1) * (t - 1)); }
    public static float inOutCirc(float t) {
        return t < 0.5F ? (1 - (float) Math.sqrt(1 - 4 * t * t)) / 2 : ((float) Math.sqrt(1 - pow(-2 * t + 2, 2)) + 1) / 2;
    }

    public static float inBack(float t) { return (BACK + 1) * t * t * t - BACK * t * t; }
    public static float outBack(float t) { return 1 + (BACK + 1) * pow(t - 1, 3) + BACK * pow(t - 1, 2); }
    public static float inOutBack(float t) {
        return t < 0.5F
                ? pow(2 * t, 2) * ((BACK_IN_OUT + 1) * 2 * t - BACK_IN_OUT) / 2
                : (pow(2 * t - 2, 2) * ((BACK_IN_OUT + 1) * (t * 2 - 2) + BACK_IN_OUT) + 2) / 2;
    }

    /**
     * The ends are returned as given because the exponential factor never reaches exactly 0 there.
     */
    public static float inElastic(float t) {
        if (t == 0 || t == 1) return t;
        return -pow(2, 10 * t - 10) * (float) Math.sin((t * 10 - 10.75F) * (2 * PI / 3));
    }
    public static float outElastic(float t) {
        if (t == 0 || t == 1) return t;
        return pow(2, -10 * t) * (float) Math.sin((t * 10 - 0.75F) * (2 * PI / 3)) + 1;
    }
    public static float inOutElastic(float t) {
        if (t == 0 || t == 1) return t;
        float s = (float) Math.sin((20 * t - 11.125F) * (2 * PI / 4.5F));
        return t < 0.5F ? -(pow(2, 20 * t - 10) * s) / 2 : pow(2, -20 * t + 10) * s / 2 + 1;
    }

    public static float inBounce(float t) { return 1 - outBounce(1 - t); }
    /**
     * Four parabolic pieces, each scaled by n / d^2 = 1 and reaching 1 at its right boundary: t =
     * 2 / d gives 7.5625 * (0.5 / 2.75)^2 + 0.75 = 1.
     */
    public static float outBounce(float t) {
        float n = 7.5625F, d = 2.75F;
        if (t < 1 / d) return n * t * t;
        // The assignment inside the product runs first, so both factors use the shifted t and the
        // piece is n * t'^2.
        if (t < 2 / d) return n * (t -= 1.5F / d) * t + 0.75F;
        if (t < 2.5F / d) return n * (t -= 2.25F / d) * t + 0.9375F;
        return n * (t -= 2.625F / d) * t + 0.984375F;
    }
    public static float inOutBounce(float t) { return t < 0.5F ? (1 - outBounce(1 - 2 * t)) / 2 : (1 + outBounce(2 * t - 1)) / 2; }

    /**
     * Computes in double through Math.pow and narrows the result to float.
     */
    private static float pow(float base, float exp) { return (float) Math.pow(base, exp); }
}
