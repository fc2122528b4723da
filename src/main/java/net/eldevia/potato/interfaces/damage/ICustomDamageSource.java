package net.eldevia.potato.interfaces.damage;

import net.minecraft.world.entity.LivingEntity;

/**
 * Both multipliers default to 1.0, so implementers override only the defense they want to change.
 */
public interface ICustomDamageSource {

    /** The multiplier for how much this damage will be affected by the target's armor. */
    default float getArmorEffectiveness(LivingEntity target) {
        return 1.0f;
    }

    /** The multiplier for how much this damage will be affected by the target's magic defense. */
    default float getMagicEffectiveness(LivingEntity target) {
        return 1.0f;
    }
}
