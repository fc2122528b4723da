/*
 * Hooks that decide whether an effect may apply to an entity or be removed from it; both defaults
 * allow it.
 */
package net.eldevia.potato.effect;

import net.minecraft.world.entity.LivingEntity;

public interface ICustomMobEffect {

    default boolean canAffect(LivingEntity living) {
        return true;
    }

    default boolean canRemove(LivingEntity living) {
        return true;
    }
}
