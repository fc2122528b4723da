/*
 * Base for humanoid models built as one part tree, offering additive posing helpers that
 * subclasses combine in their own setup method. Those helpers add to the current rotations, so a
 * subclass should call resetParts before them each frame. The tree must contain parts named head,
 * right_arm, left_arm, right_leg and left_leg, plus left_item and right_item for held-item
 * placement.
 */
package net.eldevia.potato.client.model.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.eldevia.potato.util.RenderUtil;

public abstract class HierarchicalPlayerModel<T extends Entity> extends HierarchicalModel<T> implements ArmedModel {
    public static final ModelLayerLocation MODEL_WIDE = new ModelLayerLocation(new ResourceLocation("potato", "player_wide"), "main");
    public static final ModelLayerLocation MODEL_SLIM = new ModelLayerLocation(new ResourceLocation("potato", "player_slim"), "main");
    private final ModelPart root;

    public HierarchicalPlayerModel(ModelPart root) {
        this.root = root;
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    public ModelPart getPart(String name) {
        return this.m_233393_(name).orElseThrow();
    }

    @Override
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    protected void resetParts() {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
    }

    /**
     * Adds the look angles, given in degrees, as radians scaled by amount; yaw 90 at amount 0.5
     * adds π/4 to the head's yaw.
     */
    protected void animateLook(float netHeadYaw, float headPitch, float amount) {
        var head = this.getPart("head");
        head.f_104203_ += headPitch * Mth.DEG_TO_RAD * amount;
        head.f_104204_ += netHeadYaw * Mth.DEG_TO_RAD * amount;
    }

    protected void animateIdle(float ageInTicks, float amount) {
        AnimationUtils.m_170341_(this.getPart("right_arm"), ageInTicks, amount);
        // The left arm gets the negated amount so the two arms bob in mirrored directions.
        AnimationUtils.m_170341_(this.getPart("left_arm"), ageInTicks, -amount);
    }

    protected void walkArms(float limbSwing, float limbSwingAmount) {
        this.walkArms(limbSwing, limbSwingAmount, 1, 1);
    }

    /**
     * The π phase shift puts the right arm opposite the left, so together with walkLegs each arm
     * swings with the opposite leg.
     */
    protected void walkArms(float limbSwing, float limbSwingAmount, float rightAmount, float leftAmount) {
        this.getPart("right_arm").f_104203_ += Mth.m_14089_(limbSwing * 0.6662F + Mth.PI) * limbSwingAmount * rightAmount;
        this.getPart("left_arm").f_104203_ += Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount * leftAmount;
    }

    protected void walkLegs(float limbSwing, float limbSwingAmount) {
        this.walkLegs(limbSwing, limbSwingAmount, 1, 1);
    }

    protected void walkLegs(float limbSwing, float limbSwingAmount, float rightAmount, float leftAmount) {
        // Legs swing 1.4 times as far as arms; at limbSwing 0 and limbSwingAmount 1 the right leg
        // tilts +1.4 rad and the left −1.4 rad.
        this.getPart("right_leg").f_104203_ += Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount * rightAmount * 1.4F;
        this.getPart("left_leg").f_104203_ += Mth.m_14089_(limbSwing * 0.6662F + Mth.PI) * limbSwingAmount * leftAmount * 1.4F;
    }

    @Override
    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        var left = arm == HumanoidArm.LEFT;
        // Moves the pose stack to the matching left_item or right_item part, which must exist in
        // the tree.
        RenderUtil.translatePoseStackToPart(this, poseStack, (left ? "left" : "right") + "_item");
        // Shift one pixel outward and down from the item part's origin.
        poseStack.m_85837_((left ? -1F : 1F) / 16F, -0.55, 0);
    }
}
