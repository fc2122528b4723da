/*
 * Declares boss operations for forcing health, reading and writing hurt time, and a health bar
 * icon.
 */
package net.eldevia.potato.interfaces.entity;

import net.minecraft.world.item.ItemStack;

public interface IBossEntity {

    void forceSetHealth(float value);

    int getHurtTime();

    void setHurtTime(int value);

    ItemStack getHealthBarIcon();
}
