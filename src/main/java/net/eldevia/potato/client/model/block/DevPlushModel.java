/*
 * Poses a plush block model from its block entity's state each frame. It resets every part, halves
 * the whole model, enlarges the head, spins the "rotation" part, and layers a looping
 * squash-and-stretch scale animation and a petting squish on that part. The baked model must
 * contain parts named "head" and "rotation", since getPart throws otherwise.
 */
package net.eldevia.potato.client.model.block;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.eldevia.potato.block.entity.DevPlushBlockEntity;

import org.joml.Vector3f;

public class DevPlushModel extends HierarchicalModel<Entity> {
    public static final ModelLayerLocation MODEL = new ModelLayerLocation(new ResourceLocation("potato", "dev_plush"), "main");
    protected final ModelPart root;
    /**
     * Scratch vector handed to the keyframe animator, so each frame reuses it instead of
     * allocating a new one.
     */
    protected final Vector3f ANIM_VEC_CACHE = new Vector3f();

    public DevPlushModel(ModelPart root) {
        this.root = root;
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    /**
     * The generic entity hook only resets parts; all real posing happens in the block-entity
     * overload below.
     */
    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
    }

    public void setupAnim(DevPlushBlockEntity entity, float partialTick) {
        // Reset comes first because each later step adds a scale offset to the current pose;
        // without it the offsets would pile up frame after frame.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        this.m_142109_().m_253072_(new Vector3f(-0.5F));

        this.getPart("head").m_253072_(new Vector3f(0.15F));

        var rotation = entity.getRotationProgress(partialTick);
        var basePart = this.getPart("rotation");
        // 160 rotation units make one full turn.
        basePart.f_104204_ = (rotation / 160.0F) * 360.0F * Mth.DEG_TO_RAD;

        // Elapsed time is rotation × 50 ms on a 0.4 s loop, so 8 rotation units make one squish
        // cycle; rotation 4 gives 200 ms, the (1.0, 1.05, 1.0) keyframe.
        KeyframeAnimations.m_232319_(this, ANIM_SQUISH, (long)(rotation * 50F), entity.getSquishProgress(partialTick), this.ANIM_VEC_CACHE);

        // Full petting progress widens x and z by 0.15 and flattens y by 0.15; progress 0 adds
        // nothing.
        basePart.m_253072_(new Vector3f(0.15F, -0.15F, 0.15F).mul(entity.getPettingSquishProgress(partialTick)));
    }

    public ModelPart getPart(String name) {
        return this.m_233393_(name).orElseThrow();
    }

    public static final AnimationDefinition ANIM_SQUISH = AnimationDefinition.Builder.m_232275_(0.4F).m_232274_()
            .m_232279_("rotation", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.1F, 0.85F, 1.1F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2F, KeyframeAnimations.m_253004_(1.0F, 1.05F, 1.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4F, KeyframeAnimations.m_253004_(1.1F, 0.85F, 1.1F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();
}
