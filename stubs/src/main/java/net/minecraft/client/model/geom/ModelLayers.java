// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** The game's own model layers. */
public class ModelLayers {
    /** PLAYER */ public static final ModelLayerLocation f_171162_ = create("player");
    /** PLAYER_INNER_ARMOR */ public static final ModelLayerLocation f_171164_ = new ModelLayerLocation(new ResourceLocation("player"), "inner_armor");
    /** PLAYER_OUTER_ARMOR */ public static final ModelLayerLocation f_171165_ = new ModelLayerLocation(new ResourceLocation("player"), "outer_armor");
    /** PLAYER_SLIM */ public static final ModelLayerLocation f_171166_ = create("player_slim");

    private static ModelLayerLocation create(String model) { return new ModelLayerLocation(new ResourceLocation(model), "main"); }
}
