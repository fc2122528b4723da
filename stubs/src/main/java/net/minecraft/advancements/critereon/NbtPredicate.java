// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.advancements.critereon;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

/**
 * m_57485_ gives only the saved tag; Minecraft also adds a player's selected item as SelectedItem.
 */
public class NbtPredicate {
    /** getEntityTagForPredicate: what the entity saves (without its id) */
    public static CompoundTag m_57485_(Entity entity) { return entity.m_20240_(new CompoundTag()); }
}
