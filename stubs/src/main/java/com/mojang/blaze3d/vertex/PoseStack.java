// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A stack of transforms, as the renderers push, move, turn and scale them. */
public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() { poseStack.add(new Pose(new Matrix4f(), new Matrix3f())); }

    /** translate */ public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    /** translate */ public void m_252880_(float x, float y, float z) { poseStack.getLast().pose.translate(x, y, z); }
    /** scale */ public void m_85841_(float x, float y, float z) {
        Pose p = poseStack.getLast();
        p.pose.scale(x, y, z);
        // The game also multiplies these reciprocals by the cube root of x*y*z; this stub does
        // not.
        if (x != y || y != z) p.normal.scale(1.0F / x, 1.0F / y, 1.0F / z);
        else if (x < 0) p.normal.scale(-1.0F);
    }
    /** mulPose */ public void m_252781_(Quaternionf q) {
        Pose p = poseStack.getLast();
        p.pose.rotate(q);
        p.normal.rotate(q);
    }
    /** mulPoseMatrix */ public void m_252931_(Matrix4f m) { poseStack.getLast().pose.mul(m); }
    /** pushPose */ public void m_85836_() {
        Pose p = poseStack.getLast();
        poseStack.addLast(new Pose(new Matrix4f(p.pose), new Matrix3f(p.normal)));
    }
    /** popPose */ public void m_85849_() { poseStack.removeLast(); }
    /** last */ public Pose m_85850_() { return poseStack.getLast(); }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) { this.pose = pose; this.normal = normal; }

        /** pose */ public Matrix4f m_252922_() { return pose; }
        /** normal */ public Matrix3f m_252943_() { return normal; }
    }
}
