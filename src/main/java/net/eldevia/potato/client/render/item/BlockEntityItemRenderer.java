/*
 * Renders an item by drawing one fixed BlockEntity through the game's block entity render
 * dispatcher.
 */
package net.eldevia.potato.client.render.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockEntityItemRenderer extends BlockEntityWithoutLevelRenderer {
	/**
	 * Read once from Minecraft.m_91087_() when the class is first loaded, then shared by all
	 * instances.
	 */
	protected static final BlockEntityRenderDispatcher RENDERER = Minecraft.m_91087_().m_167982_();
	protected final BlockEntity block;

	public BlockEntityItemRenderer(BlockEntity block) {
		super(RENDERER, Minecraft.m_91087_().m_167973_());
		this.block = block;
	}

	@Override
	public void m_108829_(ItemStack itemStack, ItemDisplayContext transform, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
		// The stack and display context are unused. Every call draws the same block entity with
		// the given pose, buffers, light and overlay.
		RENDERER.m_112272_(block, poseStack, buffer, light, overlay);
	}
}
