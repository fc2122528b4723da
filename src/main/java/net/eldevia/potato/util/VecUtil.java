package net.eldevia.potato.util;

import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class VecUtil {
    /**
     * The angles of a direction in degrees, as the game keeps an entity's rotation: x is the
     * pitch (up is negative), y the yaw (0 faces +Z, 90 faces -X).
     */
    public static Vec2 getAngleFromVec3(Vec3 vec) {
        // Both angles come from atan2, so a zero vector gives 0 (possibly -0.0) for each rather
        // than NaN.
        float yaw = (float) Math.toDegrees(Math.atan2(-vec.f_82479_, vec.f_82481_));
        float pitch = (float) Math.toDegrees(-Math.atan2(vec.f_82480_, vec.m_165924_()));
        return new Vec2(pitch, yaw);
    }
}
