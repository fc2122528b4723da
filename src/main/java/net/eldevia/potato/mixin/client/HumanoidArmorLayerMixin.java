/*
 * Wraps each armor piece's render call so that CustomGlintManager holds the stack that m_6844_
 * returns for that piece's slot while the original rendering runs, then resets it.
 */
package net.eldevia.potato.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.eldevia.potato.client.render.item.CustomGlintManager;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(HumanoidArmorLayer.class)
public class HumanoidArmorLayerMixin {
	@WrapMethod(method = "renderArmorPiece")
	private void wrapRenderArmorPiece(PoseStack poseStack, MultiBufferSource buffer, LivingEntity livingEntity, EquipmentSlot slot, int light,
			HumanoidModel<LivingEntity> model, Operation<Void> original) {
		ItemStack item = livingEntity.m_6844_(slot);
		CustomGlintManager.setCurrentItem(item);
		original.call(poseStack, buffer, livingEntity, slot, light, model);
		// The reset comes after the original call, so the item set above affects only glint
		// lookups made while this one armor piece renders.
		CustomGlintManager.resetGlint();
	}
}
