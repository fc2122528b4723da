// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.util;

import java.util.function.IntPredicate;

/**
 * The sin and cos below call Math directly, whereas the game's Mth reads them from a precomputed
 * table, so results can differ slightly.
 */
public class Mth {
    public static final float PI = (float) Math.PI;
    public static final float DEG_TO_RAD = PI / 180F;
    public static final float RAD_TO_DEG = 180F / PI;

    /** sin */ public static float m_14031_(float v) { return (float) Math.sin(v); }
    /** cos */ public static float m_14089_(float v) { return (float) Math.cos(v); }
    /** floor */ public static int m_14143_(float v) { return (int) Math.floor(v); }
    /** floor */ public static int m_14107_(double v) { return (int) Math.floor(v); }
    /** ceil */ public static int m_14167_(float v) { return (int) Math.ceil(v); }
    /** clamp */ public static int m_14045_(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    /** clamp */ public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    /** clamp */ public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    /** lerp */ public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
    /** lerp */ public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }
    /** rotLerp */ public static float m_14189_(float delta, float start, float end) { return start + delta * m_14177_(end - start); }
    /** catmullrom */ public static float m_216244_(float t, float p0, float p1, float p2, float p3) {
        return 0.5F * (2.0F * p1 + (p2 - p0) * t + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t * t + (3.0F * p1 - p0 - 3.0F * p2 + p3) * t * t * t);
    }
    /** wrapDegrees */ public static float m_14177_(float deg) {
        float f = deg % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
    /** degreesDifference */ public static float m_14118_(float a, float b) { return m_14177_(b - a); }

    /** binarySearch: the first index in [from, to) whose predicate holds, or to. */
    public static int m_14049_(int from, int to, IntPredicate predicate) {
        int len = to - from;
        while (len > 0) {
            int half = len / 2;
            int mid = from + half;
            if (predicate.test(mid)) {
                len = half;
            } else {
                from = mid + 1;
                len -= half + 1;
            }
        }
        return from;
    }
}
