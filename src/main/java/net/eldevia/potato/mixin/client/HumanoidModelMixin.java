/*
 * Posts Pre and Post AnimateHumanoidModelEvent on the Forge event bus around
 * HumanoidModel.setupAnim, so listeners can adjust or replace the humanoid pose. Pre fires at the
 * method head and can cancel the vanilla pose setup entirely. Post fires just before setupAnim
 * returns normally, after vanilla has posed the parts. Both events carry the same model, entity
 * and animation arguments.
 */
package net.eldevia.potato.mixin.client;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.eldevia.potato.event.client.AnimateHumanoidModelEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public abstract class HumanoidModelMixin extends AgeableListModel<LivingEntity> {
	@Inject(at = @At("HEAD"), method = "setupAnim", cancellable = true)
	private void animatePre(LivingEntity livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo info) {
		AnimateHumanoidModelEvent event = new AnimateHumanoidModelEvent.Pre(this.getModel(this), livingEntity, limbSwing, limbSwingAmount, ageInTicks,
																			netHeadYaw, headPitch);
		MinecraftForge.EVENT_BUS.post(event);
		// Cancelling at HEAD returns from setupAnim before any vanilla code runs, so the TAIL hook
		// below is never reached and no Post event is posted for that call.
		if (event.isCanceled()) {
			info.cancel();
		}
	}
	
	/**
	 * isCanceled is never checked here, so listeners of Post cannot stop anything.
	 */
	@Inject(at = @At("TAIL"), method = "setupAnim", cancellable = true)
	private void animatePost(LivingEntity livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo info) {
		AnimateHumanoidModelEvent event = new AnimateHumanoidModelEvent.Post(this.getModel(this), livingEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
																			 headPitch);
		MinecraftForge.EVENT_BUS.post(event);
	}
	
	/**
	 * A direct cast of this to HumanoidModel would not compile, because the mixin class extends
	 * AgeableListModel rather than HumanoidModel. Passing it through an EntityModel parameter
	 * widens it first. At runtime the cast succeeds because this code is merged into
	 * HumanoidModel.
	 */
	@Unique
	private HumanoidModel<LivingEntity> getModel(EntityModel<LivingEntity> model) {
		return (HumanoidModel<LivingEntity>) model;
	}
}
