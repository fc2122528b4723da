/*
 * Routes a player's outgoing melee damage, and the armor and magic reduction of incoming damage,
 * through Forge events. In attack, the first critical-hit modifier is captured. The main target's
 * hurt call and the first sweep hurt call then each post a PlayerAttackDamageEvent, whose damage
 * and source replace the originals. In actuallyHurt, the vanilla armor and magic reductions are
 * computed first. An effectiveness factor from a custom damage source and a LivingDefenseEvent
 * then decides how much of each reduction applies.
 */
package net.eldevia.potato.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.eldevia.potato.event.server.LivingDefenseEvent;
import net.eldevia.potato.event.server.PlayerAttackDamageEvent;
import net.eldevia.potato.interfaces.damage.ICustomDamageSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity {
    /**
     * Holds the modifier captured by getLastCritModifier until the main hit uses it. 1.0F is the
     * value between attacks.
     */
    @Unique
    private float critModifier = 1.0F;
    /**
     * The mixin instance cast to Player, passed as the player in every event this class posts.
     */
    @Unique
    private Player self = (Player) (Object) this;

    PlayerMixin(EntityType<PlayerMixin> type, Level level) {
        super(type, level);
    }

    /**
     * ordinal 0 picks the first getDamageModifier call in attack. The value passes through
     * unchanged, so vanilla critical math is unaffected.
     */
    @ModifyExpressionValue(at = @At(value = "INVOKE",
                    target = "Lnet/minecraftforge/event/entity/player/CriticalHitEvent;getDamageModifier()F",
                    remap = false, ordinal = 0),
            method = "attack(Lnet/minecraft/world/entity/Entity;)V")
    private float getLastCritModifier(float original) {
        critModifier = original;
        return original;
    }

    @WrapOperation(at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/Entity;hurt(Lnet/minecraft/world/damagesource/DamageSource;F)Z",
                    ordinal = 0),
            method = "attack(Lnet/minecraft/world/entity/Entity;)V")
    private boolean wrapMainHitHurt(Entity entity, DamageSource damageSource, float damage, Operation<Boolean> original) {
        // Carries the captured critModifier and false for the main target.
        PlayerAttackDamageEvent event = new PlayerAttackDamageEvent(self, entity, damage, damageSource, critModifier, false);
        MinecraftForge.EVENT_BUS.post(event);

        damage = event.getDamage();
        damageSource = event.getSource();

        // Reset so a later attack that never reaches the critical-hit call does not reuse this
        // modifier.
        critModifier = 1.0F;
        return original.call(entity, damageSource, damage);
    }

    /**
     * Sweep hits always report 1.0F as the modifier and true as the last argument, so listeners
     * can tell them from the main hit.
     */
    @WrapOperation(at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;hurt(Lnet/minecraft/world/damagesource/DamageSource;F)Z", ordinal = 0),
                   method = "attack(Lnet/minecraft/world/entity/Entity;)V")
    private boolean wrapSweepHitHurt(LivingEntity entity, DamageSource damageSource, float damage, Operation<Boolean> original) {
        PlayerAttackDamageEvent event = new PlayerAttackDamageEvent(self, entity, damage, damageSource, 1.0F, true);
        MinecraftForge.EVENT_BUS.post(event);

        damage = event.getDamage();
        damageSource = event.getSource();

        return original.call(entity, damageSource, damage);
    }

    @WrapOperation(at = @At(value = "INVOKE",
                            target = "Lnet/minecraft/world/entity/player/Player;getDamageAfterArmorAbsorb(Lnet/minecraft/world/damagesource/DamageSource;F)F", ordinal = 0),
            method = "actuallyHurt(Lnet/minecraft/world/damagesource/DamageSource;F)V")
    private float modifyArmorEffectiveness(Player entity, DamageSource damageSource, float damage, Operation<Float> original) {
        final float after = original.call(entity, damageSource, damage);
        // Sources not implementing ICustomDamageSource start at full effectiveness, 1.
        float effectiveness = damageSource instanceof ICustomDamageSource source ? source.getArmorEffectiveness(self) : 1;

        final LivingDefenseEvent.Armor event = new LivingDefenseEvent.Armor(self, after, damage, damageSource, effectiveness);

        MinecraftForge.EVENT_BUS.post(event);
        // Blends between raw damage and the vanilla result. With damage 10 and after 6,
        // effectiveness 0 gives 10, 1 gives 6 and 0.5 gives 8. Values above 1 go past after (2
        // gives 2), and negatives count as 0.
        effectiveness = event.getEffectiveness();

        // Don't allow negative effectiveness
        return Mth.m_14179_(Math.max(effectiveness, 0), damage, after);
    }

    /**
     * Mirrors modifyArmorEffectiveness using getMagicEffectiveness and LivingDefenseEvent.Magic,
     * with the same blend and clamp at 0.
     */
    @WrapOperation(at = @At(value = "INVOKE",
                            target = "Lnet/minecraft/world/entity/player/Player;getDamageAfterMagicAbsorb(Lnet/minecraft/world/damagesource/DamageSource;F)F", ordinal = 0),
            method = "actuallyHurt(Lnet/minecraft/world/damagesource/DamageSource;F)V")
    private float modifyMagicEffectiveness(Player entity, DamageSource damageSource, float damage, Operation<Float> original) {
        final float after = original.call(entity, damageSource, damage);
        float effectiveness = damageSource instanceof ICustomDamageSource source ? source.getMagicEffectiveness(self) : 1;

        final LivingDefenseEvent.Magic event = new LivingDefenseEvent.Magic(self, after, damage, damageSource, effectiveness);

        MinecraftForge.EVENT_BUS.post(event);
        effectiveness = event.getEffectiveness();

        // Don't allow negative effectiveness
        return Mth.m_14179_(Math.max(effectiveness, 0), damage, after);
    }
}
