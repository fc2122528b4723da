// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model.geom.builders;

/** How far a box grows past its size on each side, in pixels. */
public class CubeDeformation {
    final float growX, growY, growZ;

    public CubeDeformation(float grow) { growX = growY = growZ = grow; }

    /** extend */ public CubeDeformation m_171469_(float grow) { return new CubeDeformation(growX + grow); }
}
