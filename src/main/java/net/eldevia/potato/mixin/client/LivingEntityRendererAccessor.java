/*
 * Lets other code call LivingEntityRenderer's setupRotations and scale by casting a renderer to
 * this interface. The potato_ prefix keeps the generated methods from clashing with the target's
 * own method names.
 */
package net.eldevia.potato.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(LivingEntityRenderer.class)
public interface LivingEntityRendererAccessor {
	@Invoker("setupRotations")
	void potato_setupRotations(LivingEntity livingEntityIn, PoseStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks);
	
	@Invoker("scale")
	void potato_scale(LivingEntity livingEntity, PoseStack poseStack, float partialTick);
}
