// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** A turn about one axis. */
@FunctionalInterface
public interface Axis {
    /** XP */ Axis f_252529_ = r -> new Quaternionf().rotationAxis(r, new Vector3f(1.0F, 0.0F, 0.0F));
    /** YP */ Axis f_252436_ = r -> new Quaternionf().rotationAxis(r, new Vector3f(0.0F, 1.0F, 0.0F));
    /** ZP */ Axis f_252403_ = r -> new Quaternionf().rotationAxis(r, new Vector3f(0.0F, 0.0F, 1.0F));

    /** rotation (radians) */ Quaternionf m_252961_(float radians);
    /** rotationDegrees */ default Quaternionf m_252977_(float degrees) { return m_252961_(degrees * ((float) Math.PI / 180F)); }
}
