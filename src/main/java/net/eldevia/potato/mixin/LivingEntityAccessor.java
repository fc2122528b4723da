/*
 * Exposes four LivingEntity methods under potato_ names through Mixin invokers, so mod code can
 * cast a LivingEntity to this interface and call them. Two return the damage left after armor and
 * after magic absorption for a source and amount. The other two run the effect-added and
 * effect-updated callbacks.
 */
package net.eldevia.potato.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(LivingEntity.class)
public interface LivingEntityAccessor {
    @Invoker("getDamageAfterArmorAbsorb")
    float potato_getArmorDefense(DamageSource source, float amount);

    @Invoker("getDamageAfterMagicAbsorb")
    float potato_getMagicDefense(DamageSource source, float amount);

    @Invoker("onEffectAdded")
    void potato_effectAdded(MobEffectInstance effectInstance, @Nullable Entity entity);

    @Invoker("onEffectUpdated")
    void potato_effectUpdated(MobEffectInstance effectInstance, boolean wasApplied, @Nullable Entity entity);
}
