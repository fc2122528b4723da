/*
 * Lets a mob's goal selector hold back goals while that mob is stunned. MobMixin sets entity
 * before each tick and clears it after. wrapTick turns that into the static isStunned flag for the
 * length of the tick, and wrapGoalDisable reads the flag at every flag check inside it. Goals
 * whose wrapped goal implements IStunUsableGoal keep the vanilla result.
 */
package net.eldevia.potato.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.eldevia.potato.interfaces.ai.IGoalSelector;
import net.eldevia.potato.interfaces.ai.IStunUsableGoal;
import net.eldevia.potato.util.EntityUtil;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(GoalSelector.class)
public class GoalSelectorMixin implements IGoalSelector {

    @Unique @Nullable private Entity entity;
    /**
     * Shared by all selectors and read by the static wrapGoalDisable. It is set before and cleared
     * after each tick, so it only means something during a tick.
     */
    @Unique private static boolean isStunned;

    @Override
    public void potato_setEntity(@Nullable Entity entity) {
        this.entity = entity;
    }

    @WrapMethod(method = "tick()V")
    private void wrapTick(Operation<Void> original) {
        isStunned = entity != null && EntityUtil.isStunned(entity);
        original.call();
        isStunned = false;
    }

    @WrapOperation(at = @At(value = "INVOKE",
                            target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;goalContainsAnyFlags(" +
                                    "Lnet/minecraft/world/entity/ai/goal/WrappedGoal;Ljava/util/EnumSet;)Z"),
                   method = "tick()V")
    private static boolean wrapGoalDisable(WrappedGoal goal, EnumSet<Goal.Flag> flag,
                                           Operation<Boolean> original) {
        // While stunned, a goal lacking IStunUsableGoal is reported as matching the flags without
        // calling the original check. Otherwise the original result is returned.
        return isStunned && !(goal.m_26015_() instanceof IStunUsableGoal)
                ? true : original.call(goal, flag);
    }
}
