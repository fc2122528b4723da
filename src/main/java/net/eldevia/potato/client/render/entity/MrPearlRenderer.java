/*
 * Draws MrPearlEntity with a player-shaped hierarchical model at 15/16 scale, one fixed texture
 * and an ItemInHandLayer. Each frame the model resets its parts, adds look, idle and walk poses,
 * then applies the entity's current keyframe animation through ClientAnimationUtil. After the
 * inherited render call, the renderer advances the entity's part controller. Two root-lifting
 * keyframe animations live in Animation and are looked up by name through Model.ANIM_MAP.
 */
package net.eldevia.potato.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.eldevia.potato.client.animation.AnimInterpolation;
import net.eldevia.potato.client.model.entity.HierarchicalPlayerModel;
import net.eldevia.potato.entity.animation.util.ClientAnimationUtil;
import net.eldevia.potato.entity.living.MrPearlEntity;

public class MrPearlRenderer<T extends MrPearlEntity> extends MobRenderer<T, MrPearlRenderer.Model<T>> {
	/**
	 * Every MrPearlEntity gets this one texture; m_5478_ returns it whatever the entity's state.
	 */
	public static final ResourceLocation TEXTURE = new ResourceLocation("potato", "textures/entity/mr_pearl/texture.png");

	public MrPearlRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the Model.MODEL_SLIM layer, and the ItemInHandLayer added next
		// draws held items over it.
		super(context, new Model<>(context.m_174023_(Model.MODEL_SLIM)), 0.5f);
		m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return TEXTURE;
	}

	@Override
	protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
		// 15/16 = 0.9375 on all three axes, so the model draws about 6% smaller than its layer.
		final float scale = 15f / 16f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, light);
		// This runs only after the inherited render call has finished, and it advances the
		// entity's part controller with the same partialTick.
		entity.getPartController().update(partialTick);
	}

	public static class Model<T extends MrPearlEntity> extends HierarchicalPlayerModel<T> {
		/**
		 * Maps names to the two root-lifting keyframe animations declared in Animation.
		 */
		public static final Map<String, AnimationDefinition> ANIM_MAP = new HashMap<>();

		static {
			ANIM_MAP.put("y_move", Animation.Y_MOVE);
			ANIM_MAP.put("y_move_loop", Animation.Y_MOVE_LOOP);
		}

		public Model(ModelPart root) {
			super(root);
		}

		@Override
		public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Parts are reset first so each frame's pose starts from defaults instead of building
			// on the previous frame.
			resetParts();
			animateLook(netHeadYaw, headPitch, 1f);
			animateIdle(ageInTicks, 1f);
			walkArms(limbSwing, limbSwingAmount);
			walkLegs(limbSwing, limbSwingAmount);
			// This is applied after the procedural poses. The elapsed value is ageInTicks minus
			// entity.f_19797_, so 120.25 − 120 gives 0.25.
			ClientAnimationUtil.animate(this, entity.getAnimation(), ageInTicks - entity.f_19797_);
		}
	}

	public static class Animation {
		/**
		 * Lasts 1.5 s: root rises to a y offset of 32 at 0.5 s and returns to 0 at 1.5 s, with the
		 * last keyframe using AnimInterpolation.OUTBOUNCE.
		 */
		public static final AnimationDefinition Y_MOVE = AnimationDefinition.Builder.m_232275_(1.5f)
				.m_232279_("root", new AnimationChannel(AnimationChannel.Targets.f_232250_,
						new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.5f, KeyframeAnimations.m_253126_(0.0f, 32f, 0.0f), AnimationChannel.Interpolations.f_232230_),
						new Keyframe(1.5f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimInterpolation.OUTBOUNCE)))
				.m_232282_();

		/**
		 * Same rise to 32 at 0.5 s, but over 1.0 s with an evenly timed return, and built with the
		 * extra m_232274_() call that Y_MOVE lacks.
		 */
		public static final AnimationDefinition Y_MOVE_LOOP = AnimationDefinition.Builder.m_232275_(1.0f)
				.m_232274_()
				.m_232279_("root", new AnimationChannel(AnimationChannel.Targets.f_232250_,
						new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
						new Keyframe(0.5f, KeyframeAnimations.m_253126_(0.0f, 32f, 0.0f), AnimationChannel.Interpolations.f_232230_),
						new Keyframe(1.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)))
				.m_232282_();
	}
}
