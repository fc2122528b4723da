package net.eldevia.potato.server_model.geom;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unbaked part: its cubes, its pose and its named children.
 */
public class PartDefinition {
    private final List<CubeDefinition> cubes;
    private final PartPose partPose;
    /**
     * A HashMap, so child order is not insertion order; bake and name searches follow this order.
     */
    private final Map<String, PartDefinition> children = new HashMap<>();

    PartDefinition(List<CubeDefinition> cubes, PartPose partPose) {
        this.cubes = cubes;
        this.partPose = partPose;
    }

    /**
     * Adds a child; one replacing an existing name keeps the children of the one it replaces.
     */
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder builder, PartPose pose) {
        // Takes the builder's cubes as they are now; boxes added to the builder later are not
        // seen.
        PartDefinition child = new PartDefinition(builder.getCubes(), pose);
        PartDefinition old = this.children.put(name, child);
        if (old != null) child.children.putAll(old.children);
        return child;
    }

    /**
     * Builds the model part tree, each part starting at (and resetting to) its pose.
     */
    public ModelPart bake() {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        // Children bake first, depth first.
        this.children.forEach((name, child) -> baked.put(name, child.bake()));
        ModelPart part = new ModelPart(this.cubes.stream().map(CubeDefinition::bake).toList(), baked);
        // The initial pose is stored so that resetPose can return here later.
        part.setInitialPose(this.partPose);
        part.loadPose(this.partPose);
        return part;
    }
}
