/*
 * Draws the dev plush block entity by posing one shared model from the block's ROTATION state and
 * the entity's animation state, then drawing it three times in that same pose. The first pass uses
 * the base texture with the light and overlay the caller passes in. The other two passes both use
 * the glow texture with a fixed light value and overlay in place of the caller's, each through a
 * different render type.
 */
package net.eldevia.potato.client.render.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.eldevia.potato.block.DevPlushBlock;
import net.eldevia.potato.block.entity.DevPlushBlockEntity;
import net.eldevia.potato.client.ModRenderType;
import net.eldevia.potato.client.model.block.DevPlushModel;

public class DevPlushRenderer implements BlockEntityRenderer<DevPlushBlockEntity> {

	public static final ResourceLocation TEXTURE = new ResourceLocation(
			"potato", "textures/block/dev_plush.png");
	public static final ResourceLocation TEXTURE_GLOW = new ResourceLocation(
			"potato", "textures/block/dev_plush_glow.png");

	protected final DevPlushModel model;

	/**
	 * Built once per renderer from the part the context returns for DevPlushModel.MODEL, so every
	 * plush drawn by this renderer reuses the same model object.
	 */
	public DevPlushRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new DevPlushModel(context.m_173582_(DevPlushModel.MODEL));
	}

	@Override
	public void m_6922_(DevPlushBlockEntity entity, float partialTick,
			PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
		poseStack.m_85836_();
		poseStack.m_85837_(0.5f, 0f, 0.5f);
		poseStack.m_85841_(-1f, -1f, 1f);
		// The block's ROTATION property is turned into an angle by RotationSegment and applied as
		// a rotation, so the plush turns with the state it was placed in.
		float rotation = RotationSegment.m_245107_(entity
				.m_58900_().m_61143_(DevPlushBlock.ROTATION));
		poseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));
		// Must run before the draw passes, because all three passes draw the same posed model and
		// none of them poses it again.
		model.setupAnim(entity, partialTick);
		VertexConsumer vertex = buffer
				.m_6299_(RenderType.m_110458_(TEXTURE));
		model.m_7695_(poseStack, vertex, light, overlay,
				1f, 1f, 1f, 1f);
		// The glow texture goes out twice with identical geometry, once through a vanilla render
		// type and once through ModRenderType.getEyesSolid. Both passes ignore the light and
		// overlay arguments.
		vertex = buffer
				.m_6299_(RenderType.m_110473_(TEXTURE_GLOW));
		model.m_7695_(poseStack, vertex,
				15728880, OverlayTexture.f_118083_,
				1f, 1f, 1f, 1f);
		vertex = buffer.m_6299_(ModRenderType.getEyesSolid(TEXTURE_GLOW));
		model.m_7695_(poseStack, vertex,
				15728880, OverlayTexture.f_118083_,
				1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}
}
