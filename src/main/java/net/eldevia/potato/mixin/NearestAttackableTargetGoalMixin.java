/*
 * Changes nearest-attackable-target goals only for mobs implementing ILargeFollowRange; all other
 * mobs keep the vanilla code. For those mobs, the usability check runs the target search on every
 * call and reports whether it found a target. The search area is built straight from the mob.
 */
package net.eldevia.potato.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.phys.AABB;
import net.eldevia.potato.interfaces.entity.ILargeFollowRange;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(NearestAttackableTargetGoal.class)
public abstract class NearestAttackableTargetGoalMixin extends TargetGoal {
    @Shadow @Nullable private LivingEntity f_26050_;
    @Shadow public abstract void m_26073_();

    NearestAttackableTargetGoalMixin(Mob mob, boolean mustSee, boolean mustReach) {
        super(mob, mustSee, mustReach);
    }

    // Fully replaces the check for mobs with a large follow range
    @Inject(at = @At("HEAD"), method = "canUse", cancellable = true)
    public void fastTargeting(CallbackInfoReturnable<Boolean> callback) {
        // Setting a return value at HEAD skips the original body, so the whole check becomes
        // m_26073_ followed by a non-null test of f_26050_.
        if (f_26135_ instanceof ILargeFollowRange) {
            m_26073_();
            callback.setReturnValue(f_26050_ != null);
        }
    }

    @Inject(at = @At("HEAD"), method = "getTargetSearchArea", cancellable = true)
    public void extraFollowRange(double range, CallbackInfoReturnable<AABB> callback) {
        if (f_26135_ instanceof ILargeFollowRange) {
            // Returns f_26135_.m_20191_() grown by range through m_82400_, skipping the original
            // area calculation.
            callback.setReturnValue(f_26135_.m_20191_().m_82400_(range));
        }
    }
}
