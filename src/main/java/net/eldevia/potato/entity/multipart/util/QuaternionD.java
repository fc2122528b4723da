/*
 * Quaternion arithmetic in doubles for posing multipart entity boxes: mul chains rotations,
 * transform turns a vector by one, and toFloatQuat hands the rotation to float-based code.
 */
package net.eldevia.potato.entity.multipart.util;

import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

/**
 * Immutable unit quaternion in doubles.
 */
public record QuaternionD(double x, double y, double z, double w) {
    /**
     * The rotation that changes nothing; mul with it on either side gives back the other operand's
     * values.
     */
    public static final QuaternionD IDENTITY = new QuaternionD(0.0D, 0.0D, 0.0D, 1.0D);

    /**
     * this * other: the rotation that applies other first, then this.
     */
    public QuaternionD mul(QuaternionD o) {
        return new QuaternionD(
                this.w * o.x + this.x * o.w + this.y * o.z - this.z * o.y,
                this.w * o.y - this.x * o.z + this.y * o.w + this.z * o.x,
                this.w * o.z + this.x * o.y - this.y * o.x + this.z * o.w,
                this.w * o.w - this.x * o.x - this.y * o.y - this.z * o.z);
    }

    /**
     * Uses t = 2(q × v) and then v + w·t + q × t, where q is the vector part, so no rotation
     * matrix is built.
     */
    public Vec3 transform(Vec3 v) {
        double tx = 2.0D * (this.y * v.f_82481_ - this.z * v.f_82480_);
        double ty = 2.0D * (this.z * v.f_82479_ - this.x * v.f_82481_);
        double tz = 2.0D * (this.x * v.f_82480_ - this.y * v.f_82479_);
        return new Vec3(
                v.f_82479_ + this.w * tx + this.y * tz - this.z * ty,
                v.f_82480_ + this.w * ty + this.z * tx - this.x * tz,
                v.f_82481_ + this.w * tz + this.x * ty - this.y * tx);
    }

    public Quaternionf toFloatQuat() {
        return new Quaternionf((float) this.x, (float) this.y, (float) this.z, (float) this.w);
    }
}
