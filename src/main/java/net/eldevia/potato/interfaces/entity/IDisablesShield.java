package net.eldevia.potato.interfaces.entity;

import net.minecraft.world.entity.LivingEntity;

/**
 * Entities whose attacks disable a target's shield, for a length chosen for each target.
 */
public interface IDisablesShield {

    /** Get the amount of ticks the shield should be disabled. */
    int getShieldDisableTicks(LivingEntity target);

}
