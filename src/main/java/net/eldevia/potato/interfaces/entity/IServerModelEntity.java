package net.eldevia.potato.interfaces.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.util.ServerModelUtil;

import org.joml.Quaternionf;

/**
 * Render values the entity supplies itself; by default the scale is 1 on every axis and the offset
 * is zero.
 */
public interface IServerModelEntity {

    /** The scale used in rendering. */
    default Vec3 getRenderScale() {
        return new Vec3(1, 1, 1);
    }

    /** Get the rotation of the entity to be used in rendering. */
    default Quaternionf getRotationAngles(float partialTick) {
        // Uses the default rotation for the entity returned by self(), turned into a float
        // quaternion.
        return ServerModelUtil.getDefaultEntityRot(this.self(), partialTick).toFloatQuat();
    }

    /** Offset to the position used in rendering. */
    default Vec3 getPosOffset(float partialTicks) {
        return Vec3.f_82478_;
    }

    /**
     * Must return the implementing entity itself, because the default methods rely on it.
     */
    LivingEntity self();
}
