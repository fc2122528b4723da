package net.eldevia.potato.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.eldevia.potato.client.render.item.CustomGlintManager;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ItemRenderer.class)
public class ItemRendererMixin {
	/**
	 * Wraps the whole method so the current item is set for every glint render type the item pass
	 * requests.
	 */
	@WrapMethod(method = "render")
	private void wrapRender(ItemStack item, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer,
			int light, int overlay, BakedModel model, Operation<Void> original) {
		// The glint is set before the original runs, so its render types exist by the time the
		// item pass asks for a glint.
		CustomGlintManager.setCurrentItem(item);
		original.call(item, displayContext, leftHand, poseStack, buffer, light, overlay, model);
		// Reset after the original render so a later glint lookup does not reuse this item's glint.
		CustomGlintManager.resetGlint();
	}
}
