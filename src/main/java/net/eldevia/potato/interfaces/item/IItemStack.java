/*
 * Stores and returns a nullable LivingEntity tied to a stack, with null meaning none.
 */
package net.eldevia.potato.interfaces.item;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public interface IItemStack {
    void potato_setHoldingEntity(@Nullable LivingEntity entity);

    @Nullable
    LivingEntity potato_getHoldingEntity();
}
