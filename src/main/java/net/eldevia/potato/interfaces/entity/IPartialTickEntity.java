/*
 * Stores a partial tick per entity. The static helper casts any entity to this interface, so
 * passing one that does not implement it throws ClassCastException.
 */
package net.eldevia.potato.interfaces.entity;

import net.minecraft.world.entity.Entity;

/** Entities that store the current partial tick. */
public interface IPartialTickEntity {

    float potato_getPartialTick();

    void potato_setPartialTick(float partialTick);

    static float getPartialTick(Entity entity) {
        return ((IPartialTickEntity)entity).potato_getPartialTick();
    }
}
