/*
 * Draws the plush altar block entity. The model is drawn in three passes: first the base atlas
 * material at the block's light, then the top and side glow materials at a fixed light, with their
 * alpha taken from the entity's glow amount. Next, every non-empty stored item is drawn on a
 * turning ring above the model's "item" part, and each item bobs and spins. When the beam size is
 * positive, a beam is built from stacked tube segments between the top face and the entity's
 * beamEndY, with a disc and ring at its end when it has hit. Spin, bob and beam rotation all
 * follow the local player's tick count, and the beam's side count comes from the
 * ALTAR_BEAM_DETAIL_LEVEL client config.
 */
package net.eldevia.potato.client.render.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.Config;
import net.eldevia.potato.block.entity.PlushAltarBlockEntity;
import net.eldevia.potato.client.ModRenderType;
import net.eldevia.potato.client.model.block.PlushAltarModel;
import net.eldevia.potato.util.Easing;
import net.eldevia.potato.util.MathUtil;
import net.eldevia.potato.util.RenderUtil;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector4f;

public class PlushAltarRenderer implements BlockEntityRenderer<PlushAltarBlockEntity> {

	public static final ResourceLocation TEXTURE = new ResourceLocation(
			"potato", "textures/block/divine_altar.png");
	public static final ResourceLocation TEXTURE_GLOW_TOP = new ResourceLocation(
			"potato", "textures/block/divine_altar_glow_top.png");
	public static final ResourceLocation TEXTURE_GLOW_SIDE = new ResourceLocation(
			"potato", "textures/block/divine_altar_glow_side.png");

	/**
	 * The render method draws the model through these block-atlas materials, while the
	 * ResourceLocation constants above name the same textures by file path.
	 */
	public static final Material MATERIAL_BASE = new Material(
			TextureAtlas.f_118259_, new ResourceLocation(
					"potato", "block/divine_altar"));
	public static final Material MATERIAL_GLOW_TOP = new Material(
			TextureAtlas.f_118259_, new ResourceLocation(
					"potato", "block/divine_altar_glow_top"));
	public static final Material MATERIAL_GLOW_SIDE = new Material(
			TextureAtlas.f_118259_, new ResourceLocation(
					"potato", "block/divine_altar_glow_side"));

	protected final PlushAltarModel model;
	protected final ItemRenderer itemRenderer;

	public PlushAltarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new PlushAltarModel(context.m_173582_(PlushAltarModel.MODEL));
		// Kept for drawing the stored items in renderItem.
		this.itemRenderer = context.m_234447_();
	}

	@Override
	public void m_6922_(PlushAltarBlockEntity entity, float partialTick,
			PoseStack poseStack, MultiBufferSource buffer, int light,
			int overlay) {
		poseStack.m_85836_();
		poseStack.m_85837_(0.5f, 0f, 0.5f);
		poseStack.m_85841_(-1f, -1f, 1f);
		model.setupAnim(entity, partialTick);
		// When m_58904_() returns null, the glow alpha is fixed at 1. Otherwise the entity
		// interpolates it by partial tick, and both glow passes use it as alpha.
		float glowAmount = entity.m_58904_() != null
				? entity.getGlowAmount(partialTick)
				: 1f;
		VertexConsumer vertex = MATERIAL_BASE
				.m_119194_(buffer, RenderType::m_110458_);
		model.m_7695_(poseStack, vertex, light, overlay,
				1f, 1f, 1f, 1f);
		vertex = MATERIAL_GLOW_TOP
				.m_119194_(buffer, ModRenderType::getEyesSolid);
		model.m_7695_(poseStack, vertex, 15728880,
				overlay, 1f, 1f, 1f, glowAmount);
		vertex = MATERIAL_GLOW_SIDE
				.m_119194_(buffer, ModRenderType::getEyesSolid);
		model.m_7695_(poseStack, vertex, 15728880,
				overlay, 1f, 1f, 1f, glowAmount);
		// Items and beam are drawn while the altar's centred, flipped pose is still in effect, so
		// all their offsets are relative to it.
		renderAllItems(entity, partialTick, poseStack, buffer, light, overlay);
		float beamSize = entity.getBeamSize(partialTick);
		// A size of zero or below skips the beam entirely, including its end cap.
		if(beamSize > 0f)
			renderBeam(entity, partialTick, poseStack, buffer, beamSize);
		poseStack.m_85849_();
	}

	protected void renderAllItems(PlushAltarBlockEntity blockEntity, float partialTick,
			PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
		poseStack.m_85836_();
		// Moves to the model's "item" part. The same (-1, -1, 1) factor as in the render method
		// then cancels that flip, so items render upright, and they are lifted 0.1.
		RenderUtil.translatePoseStackToPart(model, poseStack, "item");
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(0, 0.1, 0);
		float time = getTicks(partialTick);
		for(int i = 0; i < blockEntity.m_6643_(); ++i) {
			ItemStack item = blockEntity.m_8020_(i);
			if(item.m_41619_())
				continue;
			poseStack.m_85836_();
			// Each slot's ring position is turned by -time/2, so the whole ring revolves while
			// renderItem spins each item on its own by time.
			Vec3 offset = getItemOffset(blockEntity.getItems(), i)
					.m_82524_(-time / 2);
			poseStack.m_85837_(offset.f_82479_, 0, offset.f_82481_);
			renderItem(blockEntity, item, time, poseStack, buffer, light, overlay);
			poseStack.m_85849_();
			
		}
		poseStack.m_85849_();
	}
	
	/**
	 * Spreads the non-empty items evenly on a circle of radius 0.2; a single item or none sits at
	 * the centre. With 4 items, each is 90 degrees further round than the one before.
	 */
	protected Vec3 getItemOffset(NonNullList<ItemStack> items, int index) {
		int size = items.stream()
				.filter(item -> !item.m_41619_())
				.toList().size();
		// The place counts only the non-empty items before this one, so an empty slot leaves no gap.
		int place = (int) items.subList(0, index).stream().filter(item -> !item.m_41619_()).count();
		// The angle uses place+1, so with 3 items the angles are 120, 240 and 360 degrees, each at
		// radius 0.2. Removing an item changes size, so every remaining item jumps to a new angle.
		return size <= 1 ? Vec3.f_82478_ : Vec3
				.m_82498_(0f, 360f / size*(place+1))
				.m_82490_(0.2);
	}
	
	protected void renderItem(PlushAltarBlockEntity blockEntity, ItemStack item, float time,
			PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
		poseStack.m_85836_();
		// The vertical offset is 0.05 plus 0.05 times a function of time, and the spin also
		// follows time. The item is scaled to 0.65 after both.
		poseStack.m_85837_(0, Mth.m_14031_(time)*0.05+0.05, 0);
		poseStack.m_252781_(Axis.f_252436_.m_252961_(time));
		poseStack.m_85841_(0.65f, 0.65f, 0.65f);
		// The seed is derived from the block position and narrowed to int, so it is the same on
		// every frame for a given altar.
		long seed = blockEntity.m_58899_().m_121878_();
		itemRenderer.m_269128_(item,
				ItemDisplayContext.GROUND,
				light, overlay, poseStack,
				buffer, blockEntity.m_58904_(), (int) seed);
		poseStack.m_85849_();
	}
	
	protected float getTicks(float partialTick) {
		// Time is (f_19797_ + partialTick)/10, which advances one unit per ten ticks. With no
		// local player it is 0, so items and beam stop turning.
		Player player = Minecraft.m_91087_().f_91074_;
		if(player != null)
			return (player.f_19797_ + partialTick)/10f;
		else
			return 0f;
	}
	
	protected void renderBeam(PlushAltarBlockEntity entity, float partialTick, PoseStack poseStack,
			MultiBufferSource buffer, float size) {
		poseStack.m_85836_();
		// One unit along the flipped y axis puts the beam's base at the block's top face, matching
		// the +1 in the height below.
		poseStack.m_252880_(0, -1, 0);
		poseStack.m_252781_(Axis.f_252436_.m_252961_(getTicks(partialTick)));

		// Distance from the top face to beamEndY. For example, a block at y=64 with beamEndY 80
		// gives 15, which the next line trims to 14.999. If beamEndY is exactly 1 above the top
		// face, the trim gives 0.999, and renderBeamLayer then draws only a partial segment.
		double height = entity.beamEndY - (entity.m_58899_().m_123342_()+1);
		height -= 0.001;
		
		// Nothing is drawn when beamEndY is at or below the top face.
		if(height > 0) {

			// Both layers get the same size and length. The inner layer is 0.35 times as wide and
			// uses the inner color, while the outer layer is full width and uses the outer color.
			renderBeamLayer(poseStack, buffer, height, size, 0.35f, entity.beamInnerColor);
			renderBeamLayer(poseStack, buffer, height, size, 1f, entity.beamOuterColor);
			
			if(entity.hasBeamHit) {
				// Moves to the far end of the beam. A beam shorter than 12 also gets a smaller end
				// cap, using the same outQuad ramp that tapers the beam's first 12 segments.
				poseStack.m_85837_(0, -height, 0);
				if(height < 12)
					size *= Easing.outQuad((float)(height / 12));
				renderBeamEnd(poseStack, buffer, size, entity.beamOuterColor);
			}
		}

		poseStack.m_85849_();
	}
	
	protected void renderBeamEnd(PoseStack poseStack,
			MultiBufferSource buffer, float size, int color) {
		// A disc from radius 0 to size drawn with culling, then a ring from size to 1.5 × size
		// drawn without it.
		drawRingCircle(poseStack, buffer, 0, size, color, true);
		drawRingCircle(poseStack, buffer, size, size*1.5f, color, false);
	}

	protected void drawRingCircle(PoseStack poseStack, MultiBufferSource buffer,
			float start, float end, int color, boolean cull) {
		int sides = Config.CLIENT.ALTAR_BEAM_DETAIL_LEVEL.get();
		// Each side adds four vertices spanning radii start to end, so 8 sides give steps of 45
		// degrees. With start 0 the two inner vertices meet at the centre, which closes the ring
		// into a disc.
		float step = 360f / sides;
		
		float yOffset = 0f;
		
		Vector4f colorVec = MathUtil.getColor(color);
		
		VertexConsumer vertex = buffer
				.m_6299_(ModRenderType.getAltarBeam(cull));

		poseStack.m_85836_();
		Matrix4f matrix =  poseStack.m_85850_().m_252922_();
		Matrix3f normal = poseStack.m_85850_().m_252943_();
		for (int i = 0; i < sides; ++i) {
			Vec3 offset1 = Vec3.m_82498_(0f, step * i);
			Vec3 offset2 = Vec3.m_82498_(0f, step * (i+1));

			drawVertex(vertex, matrix, normal, offset1.f_82479_*start, yOffset, offset1.f_82481_*start, colorVec);
			drawVertex(vertex, matrix, normal, offset1.f_82479_*end, yOffset, offset1.f_82481_*end, colorVec);
			drawVertex(vertex, matrix, normal, offset2.f_82479_*end, yOffset, offset2.f_82481_*end, colorVec);
			drawVertex(vertex, matrix, normal, offset2.f_82479_*start, yOffset, offset2.f_82481_*start, colorVec);
		}
		poseStack.m_85849_();
	}

	protected void renderBeamLayer(PoseStack poseStack, MultiBufferSource buffer,
			double height, float size, float widthScale, int color) {
		// The beam is built from unit-long segments, moving one unit after each. Segment i widens
		// from outQuad(i/12) to outQuad((i+1)/12) of size for i below 12, and later segments keep
		// full size. For height 14.5 the loop draws i = 0 to 13, and the remaining 0.5 is drawn at
		// i = 14 at full size.
		float growY = 12f;
		int i = 0;
		poseStack.m_85836_();
		// The bound height - 1 admits only segments that fit whole, and the partial piece below
		// takes the rest.
		for (; i <= height - 1; i++) {
			float bottomSize = size;
			float topSize = size;
			if(i < growY) {
				bottomSize = size * Easing.outQuad(i / growY);
				topSize = size * Easing.outQuad((i+1) / growY);
			}
			
			drawBeamSegment(poseStack, buffer, 1.0, new float[] { bottomSize*widthScale, topSize*widthScale }, color);
			poseStack.m_252880_(0, -1, 0);
		}
		double remain = height - i;
		if (remain > 0) {
			float bottomSize = size;
			float topSize = size;
			if(i < growY) {
				bottomSize = size * Easing.outQuad(i / growY);
				// The top uses i + remain instead of i + 1, so a partial segment inside the first
				// 12 units ends exactly where its taper would be at that height.
				topSize = size * Easing.outQuad((float) ((i+remain) / growY));
			}
			drawBeamSegment(poseStack, buffer, remain, new float[] { bottomSize*widthScale, topSize*widthScale }, color);
		}
		poseStack.m_85849_();
	}

	protected void drawBeamSegment(PoseStack poseStack, MultiBufferSource buffer,
			double height, float[] size, int color) {
		// Draws one tube section: for each side, four vertices go from the bottom ring (radius
		// size[0] at y 0) to the top ring (radius size[1] at y -height). The culled altar-beam
		// render type is always used here.
		int sides = Config.CLIENT.ALTAR_BEAM_DETAIL_LEVEL.get();
		float step = 360f / sides;
		
		Vector4f colorVec = MathUtil.getColor(color);
		
		VertexConsumer vertex = buffer
				.m_6299_(ModRenderType.getAltarBeam(true));

		poseStack.m_85836_();
		Matrix4f matrix =  poseStack.m_85850_().m_252922_();
		Matrix3f normal = poseStack.m_85850_().m_252943_();
		for (int i = 0; i < sides; ++i) {
			Vec3 offset1 = Vec3.m_82498_(0f, step * i);
			Vec3 offset2 = Vec3.m_82498_(0f, step * (i+1));
			
			drawVertex(vertex, matrix, normal, offset2.f_82479_*size[0], 0.0f, offset2.f_82481_*size[0], colorVec);
			drawVertex(vertex, matrix, normal, offset2.f_82479_*size[1], -height, offset2.f_82481_*size[1], colorVec);
			drawVertex(vertex, matrix, normal, offset1.f_82479_*size[1], -height, offset1.f_82481_*size[1], colorVec);
			drawVertex(vertex, matrix, normal, offset1.f_82479_*size[0], 0.0f, offset1.f_82481_*size[0], colorVec);
		}
		poseStack.m_85849_();
	}
	
	protected void drawVertex(VertexConsumer vertex, Matrix4f matrix, Matrix3f normal,
			double x, double y, double z, Vector4f color) {
		// Only position and color vary between vertices. Every other attribute is a fixed value,
		// including the same light constant the glow passes use.
		vertex.m_252986_(matrix, (float)x, (float)y, (float)z)
				.m_85950_(color.x, color.y, color.z, color.w)
				.m_7421_(0.0f, 0.0f)
				.m_86008_(OverlayTexture.f_118083_)
				.m_85969_(15728880)
				.m_252939_(normal, 0.0f, 1.0f, 0.0f)
				.m_5752_();
	}
	
	@Override
	public boolean m_5932_(PlushAltarBlockEntity blockEntity) {
		return true;
	}

	@Override
	public int m_142163_() {
		// The same 512 is the range m_142756_ checks against.
		return 512;
	}
	
	@Override
	public boolean m_142756_(PlushAltarBlockEntity blockEntity, Vec3 pos) {
		// The (1, 0, 1) factor zeroes y on both the block centre and pos, so only horizontal
		// distance is compared and a tall beam stays in range at any height.
		return Vec3.m_82512_(blockEntity.m_58899_())
				.m_82542_(1f, 0f, 1f)
				.m_82509_(pos.m_82542_(1f, 0f, 1f), m_142163_());
	}
}
