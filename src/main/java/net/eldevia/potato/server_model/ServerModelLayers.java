/*
 * Builds the server-side part tree of a player-shaped model, with wide or slim arms, as a 64 by 64
 * layer. Empty pivots root, center and rotation sit above body and legs; arms and head hang from
 * the body, and each arm holds an empty item anchor. Only part names, poses and box bounds matter
 * once baked, since CubeDefinition.bake drops the texture offset and the deformation.
 */
package net.eldevia.potato.server_model;

import net.eldevia.potato.server_model.geom.CubeDeformation;
import net.eldevia.potato.server_model.geom.CubeListBuilder;
import net.eldevia.potato.server_model.geom.LayerDefinition;
import net.eldevia.potato.server_model.geom.MeshDefinition;
import net.eldevia.potato.server_model.geom.PartDefinition;
import net.eldevia.potato.server_model.geom.PartPose;

/**
 * Server copies of the client layer definitions; each must build the same part tree as its client
 * counterpart in ModModelLayers.
 */
public class ServerModelLayers {

    public static LayerDefinition createHierarchicalPlayerModel(final boolean wide) {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // Offsets add down the tree with y growing downward: root 24, center 12, rotation back at
        // 24, body and legs at 12, arms at 2, head at 0. Turning center pivots everything about
        // the figure's middle, while turning rotation pivots about the feet.
        PartDefinition root = partdefinition.addOrReplaceChild("root", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
        PartDefinition center = root.addOrReplaceChild("center", CubeListBuilder.create(), PartPose.offset(0.0F, -12.0F, 0.0F));
        PartDefinition rotation = center.addOrReplaceChild("rotation", CubeListBuilder.create(), PartPose.offset(0.0F, 12.0F, 0.0F));

        // Each part has an inner box and an outer box of the same size grown by 0.25 (0.5 on the
        // head); on the server both bake to the same bounds.
        PartDefinition body = rotation.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).addBox(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(16, 32).addBox(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.offset(0.0F, -12.0F, 0.0F));
        PartDefinition arms = body.addOrReplaceChild("arms", CubeListBuilder.create(), PartPose.offset(0.0F, -10.0F, 0.0F));
        // Wide arms are 4 wide, slim ones 3. Each box keeps its inner edge at x 1 (right) or -1
        // (left) from the shoulder, so the slim arm loses its outer column.
        if (wide) {
            PartDefinition right_arm = arms.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(40, 32).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.offset(-5.0F, 0.0F, 0.0F));
            // The item anchor sits at the centre of the arm's width and 8.5 down it: the wide
            // right arm spans -3 to 1, centre -1; the slim one spans -2 to 1, centre -0.5.
            right_arm.addOrReplaceChild("right_item", CubeListBuilder.create(), PartPose.offset(-1.0F, 8.5F, 0.0F));
            PartDefinition left_arm = arms.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(32, 48).addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(48, 48).addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.offset(5.0F, 0.0F, 0.0F));
            left_arm.addOrReplaceChild("left_item", CubeListBuilder.create(), PartPose.offset(1.0F, 8.5F, 0.0F));
        } else {
            PartDefinition right_arm = arms.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(40, 32).addBox(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.offset(-5.0F, 0.0F, 0.0F));
            right_arm.addOrReplaceChild("right_item", CubeListBuilder.create(), PartPose.offset(-0.5F, 8.5F, 0.0F));
            PartDefinition left_arm = arms.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(32, 48).addBox(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(48, 48).addBox(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.offset(5.0F, 0.0F, 0.0F));
            left_arm.addOrReplaceChild("left_item", CubeListBuilder.create(), PartPose.offset(0.5F, 8.5F, 0.0F));
        }
        body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(32, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.offset(0.0F, -12.0F, 0.0F));

        PartDefinition legs = rotation.addOrReplaceChild("legs", CubeListBuilder.create(), PartPose.offset(0.0F, -12.0F, 0.0F));
        legs.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(0, 32).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.offset(-1.9F, 0.0F, 0.0F));
        legs.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(16, 48).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(0, 48).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.offset(1.9F, 0.0F, 0.0F));

        // The texture size is kept in the material but plays no part in bakeRoot.
        return LayerDefinition.create(meshdefinition, 64, 64);
    }
}
