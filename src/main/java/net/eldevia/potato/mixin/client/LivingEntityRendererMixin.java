/*
 * Declares a mixin on LivingEntityRenderer that has no members or injections.
 */
package net.eldevia.potato.mixin.client;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin {
}
