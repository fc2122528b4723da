/*
 * Small float helpers for a periodic wave, angle wrapping and conversion between packed ARGB
 * integers and 0-to-1 color vectors.
 */
package net.eldevia.potato.util;

import net.minecraft.util.FastColor;
import net.minecraft.util.Mth;

import org.joml.Vector4f;

public class MathUtil {

    public static float sineWave(float time, float period, float offset) {
        // With time 40, period 1 and offset 0 the argument is (40 / 20) * PI, or 2π.
        return Mth.m_14031_((time / (period * 20) + offset) * Mth.PI);
    }

    /**
     * The result lies in [-pi, pi): for example 4 becomes about -2.283.
     */
    public static float wrapRadians(float radians) {
        double a = radians + Math.PI;
        double tau = Math.PI * 2D;
        a %= tau;
        if (a < 0) a += tau;

        return (float) (a - Math.PI);
    }

    public static Vector4f getColor(int argb) {
        // Each channel is divided by 255, so 255 gives 1.0; alpha goes last into w.
        float a = (float) FastColor.ARGB32.m_13655_(argb) / 255;
        float r = (float) FastColor.ARGB32.m_13665_(argb) / 255;
        float g = (float) FastColor.ARGB32.m_13667_(argb) / 255;
        float b = (float) FastColor.ARGB32.m_13669_(argb) / 255;

        return new Vector4f(r, g, b, a);
    }

    public static int getColor(Vector4f argbVec) {
        // Values are scaled by 255 and truncated, so 0.999 becomes 254 rather than 255.
        int a = (int) (argbVec.w() * 255);
        int r = (int) (argbVec.x() * 255);
        int g = (int) (argbVec.y() * 255);
        int b = (int) (argbVec.z() * 255);

        return FastColor.ARGB32.m_13660_(a, r, g, b);
    }
}
