// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

/** The two-armed, two-legged model of players and armour: posed by the look, the walk, crouching and the idle arm sway. */
public class HumanoidModel<T extends LivingEntity> extends AgeableListModel<T> implements ArmedModel {
    /** head */ public final ModelPart f_102808_;
    /** hat */ public final ModelPart f_102809_;
    /** body */ public final ModelPart f_102810_;
    /** rightArm */ public final ModelPart f_102811_;
    /** leftArm */ public final ModelPart f_102812_;
    /** rightLeg */ public final ModelPart f_102813_;
    /** leftLeg */ public final ModelPart f_102814_;
    /** crouching */ public boolean f_102817_;

    public HumanoidModel(ModelPart root) {
        f_102808_ = root.m_171324_("head");
        f_102809_ = root.m_171324_("hat");
        f_102810_ = root.m_171324_("body");
        f_102811_ = root.m_171324_("right_arm");
        f_102812_ = root.m_171324_("left_arm");
        f_102813_ = root.m_171324_("right_leg");
        f_102814_ = root.m_171324_("left_leg");
    }

    /** createMesh */ public static MeshDefinition m_170681_(CubeDeformation grow, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4, -8, -4, 8, 8, 8, grow), PartPose.m_171419_(0, yOffset, 0));
        root.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4, -8, -4, 8, 8, 8, grow.m_171469_(0.5F)), PartPose.m_171419_(0, yOffset, 0));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4, 0, -2, 8, 12, 4, grow), PartPose.m_171419_(0, yOffset, 0));
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3, -2, -2, 4, 12, 4, grow), PartPose.m_171419_(-5, 2 + yOffset, 0));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1, -2, -2, 4, 12, 4, grow), PartPose.m_171419_(5, 2 + yOffset, 0));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2, 0, -2, 4, 12, 4, grow), PartPose.m_171419_(-1.9F, 12 + yOffset, 0));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2, 0, -2, 4, 12, 4, grow), PartPose.m_171419_(1.9F, 12 + yOffset, 0));
        return mesh;
    }

    @Override protected Iterable<ModelPart> m_5607_() { return List.of(f_102808_); }
    @Override protected Iterable<ModelPart> m_5608_() { return List.of(f_102810_, f_102811_, f_102812_, f_102813_, f_102814_, f_102809_); }

    /** setupAnim */ @Override public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Minecraft's HumanoidModel also poses for held-item arm poses, the attack swing, riding,
        // swimming and elytra flight; this stub models none of these, so only the states below
        // shape the parts.
        f_102808_.f_104204_ = netHeadYaw * Mth.DEG_TO_RAD;
        f_102808_.f_104203_ = headPitch * Mth.DEG_TO_RAD;
        float swing = limbSwing * 0.6662F;
        f_102811_.f_104203_ = Mth.m_14089_(swing + (float) Math.PI) * limbSwingAmount;
        f_102812_.f_104203_ = Mth.m_14089_(swing) * limbSwingAmount;
        f_102811_.f_104205_ = f_102812_.f_104205_ = 0.0F;
        f_102813_.f_104203_ = Mth.m_14089_(swing) * 1.4F * limbSwingAmount;
        f_102814_.f_104203_ = Mth.m_14089_(swing + (float) Math.PI) * 1.4F * limbSwingAmount;
        f_102810_.f_104203_ = f_102817_ ? 0.5F : 0.0F;
        if (f_102817_) {
            f_102811_.f_104203_ += 0.4F;
            f_102812_.f_104203_ += 0.4F;
        }
        f_102813_.f_104202_ = f_102814_.f_104202_ = f_102817_ ? 4.2F : 0.1F;
        f_102813_.f_104201_ = f_102814_.f_104201_ = f_102817_ ? 12.2F : 12.0F;
        f_102808_.f_104201_ = f_102817_ ? 4.2F : 0.0F;
        f_102810_.f_104201_ = f_102817_ ? 3.2F : 0.0F;
        f_102811_.f_104201_ = f_102812_.f_104201_ = f_102817_ ? 5.2F : 2.0F;
        AnimationUtils.m_170341_(f_102811_, ageInTicks, 1.0F);
        AnimationUtils.m_170341_(f_102812_, ageInTicks, -1.0F);
        f_102809_.m_104315_(f_102808_);
    }

    private List<ModelPart> parts() { return List.of(f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_); }

    /** copyPropertiesTo: the pose of every part */ public void m_102872_(HumanoidModel<T> model) {
        model.f_102817_ = f_102817_;
        for (int i = 0; i < parts().size(); i++) model.parts().get(i).m_104315_(parts().get(i));
    }

    /** setAllVisible */ public void m_8009_(boolean visible) { parts().forEach(part -> part.f_104207_ = visible); }

    /** translateToHand */ @Override public void m_6002_(HumanoidArm arm, PoseStack poseStack) { (arm == HumanoidArm.LEFT ? f_102812_ : f_102811_).m_104299_(poseStack); }
}
