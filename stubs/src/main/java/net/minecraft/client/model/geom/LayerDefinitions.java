// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model.geom;

import java.util.Map;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The game's own layer definitions (the player's and its armour's). */
public class LayerDefinitions {
    /** createRoots */ public static Map<ModelLayerLocation, LayerDefinition> m_171110_() {
        return Map.of(
                ModelLayers.f_171162_, LayerDefinition.m_171565_(PlayerModel.m_170825_(new CubeDeformation(0.0F), false), 64, 64),
                ModelLayers.f_171166_, LayerDefinition.m_171565_(PlayerModel.m_170825_(new CubeDeformation(0.0F), true), 64, 64),
                ModelLayers.f_171164_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F), 64, 32),
                ModelLayers.f_171165_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 32));
    }
}
