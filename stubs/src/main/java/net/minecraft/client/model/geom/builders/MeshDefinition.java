// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model.geom.builders;

import java.util.List;
import net.minecraft.client.model.geom.PartPose;

/** The part tree of a model, from its unnamed root. */
public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of(), PartPose.f_171404_);

    /** getRoot */ public PartDefinition m_171576_() { return root; }
}
