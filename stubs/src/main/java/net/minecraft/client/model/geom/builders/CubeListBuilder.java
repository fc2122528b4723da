// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

/** Collects the boxes of one part; texture offset and mirroring apply to the boxes added after them. */
public class CubeListBuilder {
    final List<CubeDefinition> cubes = new ArrayList<>();
    private int texU, texV;
    private boolean mirror;

    /** create */ public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
    /** texOffs */ public CubeListBuilder m_171514_(int u, int v) { texU = u; texV = v; return this; }
    /** mirror */ public CubeListBuilder m_171480_() { return m_171555_(true); }
    /** mirror */ public CubeListBuilder m_171555_(boolean mirror) { this.mirror = mirror; return this; }
    /** addBox */ public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
        cubes.add(new CubeDefinition(texU, texV, x, y, z, width, height, depth, grow, mirror));
        return this;
    }
}
