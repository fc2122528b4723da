// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model.geom;

/** Where a part sits in its parent (in pixels) and how it is turned (in radians). */
public final class PartPose {
    /** ZERO */ public static final PartPose f_171404_ = m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    /** x, y, z */ public final float f_171405_, f_171406_, f_171407_;
    /** xRot, yRot, zRot */ public final float f_171408_, f_171409_, f_171410_;

    private PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
        f_171405_ = x; f_171406_ = y; f_171407_ = z; f_171408_ = xRot; f_171409_ = yRot; f_171410_ = zRot;
    }

    /** offset */ public static PartPose m_171419_(float x, float y, float z) { return m_171423_(x, y, z, 0.0F, 0.0F, 0.0F); }
    /** offsetAndRotation */ public static PartPose m_171423_(float x, float y, float z, float xRot, float yRot, float zRot) { return new PartPose(x, y, z, xRot, yRot, zRot); }
}
