/*
 * Hands each mob to its goal selectors for the length of their tick inside serverAiStep, so
 * GoalSelectorMixin knows whose stun state to check.
 */
package net.eldevia.potato.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.eldevia.potato.interfaces.ai.IGoalSelector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Mob.class)
public abstract class MobMixin extends LivingEntity {

    // Only present to satisfy the compiler; never called
    MobMixin(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /**
     * With no ordinal, every GoalSelector.tick call in serverAiStep is wrapped. Outside this path,
     * a selector's entity stays null and it never sees a stun.
     */
    @WrapOperation(at = @At(value = "INVOKE",
                            target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;tick()V"),
                   method = "serverAiStep()V")
    private void wrapGoalSelector(GoalSelector instance, Operation<Void> original) {
        ((IGoalSelector) instance).potato_setEntity(this);
        // The entity is cleared afterward so the selector keeps no reference to its mob between
        // ticks.
        original.call(instance);
        ((IGoalSelector) instance).potato_setEntity(null);
    }
}
