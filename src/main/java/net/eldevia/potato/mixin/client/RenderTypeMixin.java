/*
 * Redirects the seven vanilla glint render-type getters to custom render types. Each injection
 * runs at the head of its getter and looks up CustomGlintManager's current glint in the map that
 * belongs to that getter. A hit sets the return value and skips vanilla. A miss, or no current
 * glint, lets vanilla return its usual glint type.
 */
package net.eldevia.potato.mixin.client;

import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.eldevia.potato.client.render.item.CustomGlintManager;
import net.eldevia.potato.item.CustomGlintType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RenderType.class)
public class RenderTypeMixin {
	/**
	 * Shared by every redirect. If the current glint is null, or has no entry in the given map,
	 * info is left untouched. For example, a glint with an entry only in armorGlint changes
	 * armorGlint() but leaves glint() returning vanilla's type.
	 */
	@Unique
	private static void setCallbackInfo(Map<CustomGlintType, RenderType> map, CallbackInfoReturnable<RenderType> info) {
		CustomGlintType current = CustomGlintManager.getCurrentGlint();
		if (current != null) {
			RenderType renderType = map.get(current);
			if (renderType != null) {
				// Setting a return value on a cancellable HEAD injector returns it at once and
				// skips the getter's body.
				info.setReturnValue(renderType);
			}
		}
	}
	
	/**
	 * Each getter passes its own map, so one glint type can map to different render types in item,
	 * translucent, direct, entity and armor contexts.
	 */
	@Inject(at = @At("HEAD"), method = "glint", cancellable = true)
	private static void redirectGlint(CallbackInfoReturnable<RenderType> info) {
		setCallbackInfo(CustomGlintManager.glint, info);
	}
	
	@Inject(at = @At("HEAD"), method = "glintTranslucent", cancellable = true)
	private static void redirectGlintTranslucent(CallbackInfoReturnable<RenderType> info) {
		setCallbackInfo(CustomGlintManager.glintTranslucent, info);
	}
	
	@Inject(at = @At("HEAD"), method = "glintDirect", cancellable = true)
	private static void redirectGlintDirect(CallbackInfoReturnable<RenderType> info) {
		setCallbackInfo(CustomGlintManager.glintDirect, info);
	}
	
	@Inject(at = @At("HEAD"), method = "entityGlint", cancellable = true)
	private static void redirectEntityGlint(CallbackInfoReturnable<RenderType> info) {
		setCallbackInfo(CustomGlintManager.entityGlint, info);
	}
	
	@Inject(at = @At("HEAD"), method = "entityGlintDirect", cancellable = true)
	private static void redirectEntityGlintDirect(CallbackInfoReturnable<RenderType> info) {
		setCallbackInfo(CustomGlintManager.entityGlintDirect, info);
	}
	
	@Inject(at = @At("HEAD"), method = "armorEntityGlint", cancellable = true)
	private static void redirectArmorEntityGlint(CallbackInfoReturnable<RenderType> info) {
		setCallbackInfo(CustomGlintManager.armorEntityGlint, info);
	}
	
	@Inject(at = @At("HEAD"), method = "armorGlint", cancellable = true)
	private static void redirectArmorGlint(CallbackInfoReturnable<RenderType> info) {
		setCallbackInfo(CustomGlintManager.armorGlint, info);
	}
}
