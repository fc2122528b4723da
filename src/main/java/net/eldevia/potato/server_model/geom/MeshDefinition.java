package net.eldevia.potato.server_model.geom;

import java.util.List;

/**
 * Holds the root part definition of a model.
 */
public class MeshDefinition {
    /**
     * An empty root at the origin; models hang their parts under it.
     */
    private final PartDefinition root = new PartDefinition(List.of(), PartPose.ZERO);

    public PartDefinition getRoot() {
        return this.root;
    }
}
