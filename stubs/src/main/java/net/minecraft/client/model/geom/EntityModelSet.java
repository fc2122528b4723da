// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The model layers of the game and those registered with the client, each baked anew when a renderer asks for it. */
public class EntityModelSet {
    /**
     * Set once; the real one refills on resource reload.
     */
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>(LayerDefinitions.m_171110_());

    public void register(ModelLayerLocation location, LayerDefinition definition) { roots.put(location, definition); }

    /** bakeLayer */ public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition definition = roots.get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        return definition.m_171564_();
    }
}
