// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

/** The player's model: the humanoid one, with three-pixel arms when slim (the outer skin layers are left out). */
public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    /**
     * slim is ignored here; the real class stores it.
     */
    public PlayerModel(ModelPart root, boolean slim) { super(root); }

    /** createMesh */ public static MeshDefinition m_170825_(CubeDeformation grow, boolean slim) {
        MeshDefinition mesh = HumanoidModel.m_170681_(grow, 0.0F);
        if (slim) {
            mesh.m_171576_().m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1, -2, -2, 3, 12, 4, grow), PartPose.m_171419_(5, 2.5F, 0));
            mesh.m_171576_().m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-2, -2, -2, 3, 12, 4, grow), PartPose.m_171419_(-5, 2.5F, 0));
        }
        return mesh;
    }
}
