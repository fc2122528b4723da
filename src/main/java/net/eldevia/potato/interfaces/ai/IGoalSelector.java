/*
 * Declares a single method taking an entity that may be null.
 */
package net.eldevia.potato.interfaces.ai;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public interface IGoalSelector {

    void potato_setEntity(@Nullable Entity entity);

}
