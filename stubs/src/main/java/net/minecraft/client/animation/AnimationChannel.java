// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import org.joml.Vector3f;

/** The keyframes of one property (position, rotation or scale) of one part. */
public record AnimationChannel(/** target */ Target f_232211_, /** keyframes */ Keyframe... f_232212_) {
    public interface Target {
        /** apply */ void m_232247_(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        /** apply */ Vector3f m_232222_(Vector3f dest, float delta, Keyframe[] keyframes, int current, int next, float scale);
    }

    /**
     * Only position and scale targets exist in this stub, so rotation channels cannot be built;
     * Minecraft's Targets also offers a ROTATION target.
     */
    public static class Targets {
        /** POSITION */ public static final Target f_232250_ = ModelPart::m_252854_;
        /** SCALE */ public static final Target f_232252_ = ModelPart::m_253072_;
    }

    public static class Interpolations {
        /** LINEAR */ public static final Interpolation f_232229_ = (dest, delta, keyframes, current, next, scale) ->
            keyframes[current].f_232284_().lerp(keyframes[next].f_232284_(), delta, dest).mul(scale);
        /** CATMULLROM */ public static final Interpolation f_232230_ = (dest, delta, keyframes, current, next, scale) -> {
            Vector3f p0 = keyframes[Math.max(0, current - 1)].f_232284_(), p1 = keyframes[current].f_232284_();
            Vector3f p2 = keyframes[next].f_232284_(), p3 = keyframes[Math.min(keyframes.length - 1, next + 1)].f_232284_();
            return dest.set(Mth.m_216244_(delta, p0.x(), p1.x(), p2.x(), p3.x()) * scale,
                Mth.m_216244_(delta, p0.y(), p1.y(), p2.y(), p3.y()) * scale,
                Mth.m_216244_(delta, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
        };
    }
}
