/*
 * After RenderBuffers.put stores a render type's BufferBuilder in the fixed-buffer map, passes
 * that same map to CustomGlintManager.addGlintTypes, so the glint manager works on the map vanilla
 * is filling.
 */
package net.eldevia.potato.mixin.client;

import com.mojang.blaze3d.vertex.BufferBuilder;

import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenHashMap;

import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.RenderType;
import net.eldevia.potato.client.render.item.CustomGlintManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RenderBuffers.class)
public class RenderBuffersMixin {
	@Inject(at = @At("TAIL"), method = "put")
	private static void addGlintTypes(Object2ObjectLinkedOpenHashMap<RenderType, BufferBuilder> map, RenderType type, CallbackInfo info) {
		// This runs once per put call, so addGlintTypes is invoked many times on the same map
		// while it is being built, not just once.
		CustomGlintManager.addGlintTypes(map);
	}
}
