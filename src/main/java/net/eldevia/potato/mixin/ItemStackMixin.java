/*
 * Gives every ItemStack a nullable LivingEntity reference, set and read through the IItemStack
 * methods. The stack only stores what callers set and never clears it on its own.
 */
package net.eldevia.potato.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.eldevia.potato.interfaces.item.IItemStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin implements IItemStack {
    @Unique @Nullable private LivingEntity entity;

    @Override
    public void potato_setHoldingEntity(@Nullable LivingEntity entity) {
        this.entity = entity;
    }

    @Override
    @Nullable
    public LivingEntity potato_getHoldingEntity() {
        return entity;
    }
}
