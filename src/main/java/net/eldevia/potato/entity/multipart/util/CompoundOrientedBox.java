package net.eldevia.potato.entity.multipart.util;

import java.util.List;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The entity's axis-aligned box together with one oriented box per model part, in world space.
 */
public record CompoundOrientedBox(AABB bounds, List<OrientedBox> boxes) {
    /**
     * A box centred at center, spanning halfExtents each way along the axes turned by rotation.
     */
    public record OrientedBox(String name, Vec3 center, Vec3 halfExtents, QuaternionD rotation) {}
}
