// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.Mth;

/** The sixteen steps a standing head or sign turns in. */
public class RotationSegment {
    /** getMaxSegmentIndex */ public static int m_247348_() { return 15; }
    /** convertToSegment */ public static int m_246374_(float degrees) { return Mth.m_14107_((double) ((180.0F + degrees) * 16.0F / 360.0F) + 0.5D) & 15; }
    /** convertToDegrees */ public static float m_245107_(int segment) { return segment * 22.5F; }
}
