/*
 * Makes the Neat health-bar renderer treat any entity implementing IBossEntity as a boss and show
 * the icon that entity supplies. Both hooks run at the head of static HealthBarRenderer methods
 * and set a return value only for IBossEntity instances. Every other entity falls through to
 * Neat's own logic. remap = false because the targets belong to Neat, not the game.
 */
package net.eldevia.potato.mixin.compat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.eldevia.potato.interfaces.entity.IBossEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vazkii.neat.HealthBarRenderer;

@Mixin(HealthBarRenderer.class)
public class NeatHealthBarMixin {
	@Inject(at = @At("HEAD"), method = "getIcon", cancellable = true, remap = false)
	private static void getCustomBarIcon(LivingEntity entity, boolean isBoss, CallbackInfoReturnable<ItemStack> info) {
		// The isBoss argument is ignored for these entities; their own icon always wins.
		if (entity instanceof IBossEntity boss) {
			info.setReturnValue(boss.getHealthBarIcon());
		}
	}
	
	@Inject(at = @At("HEAD"), method = "isBoss", cancellable = true, remap = false)
	private static void isBoss(Entity entity, CallbackInfoReturnable<Boolean> info) {
		if (entity instanceof IBossEntity) {
			info.setReturnValue(true);
		}
	}
}
