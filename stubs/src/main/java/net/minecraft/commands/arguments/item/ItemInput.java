// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.commands.arguments.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** An item and the tag its stacks get, as a command names them. */
public class ItemInput {
    private final Item item;
    private final CompoundTag tag;

    public ItemInput(Item item, CompoundTag tag) {
        this.item = item;
        this.tag = tag;
    }

    /** createItemStack */ public ItemStack m_120980_(int count, boolean allowOversized) {
        // allowOversized is ignored; the game throws above the maximum stack size.
        ItemStack stack = new ItemStack(item, count);
        if (tag != null) stack.m_41751_(tag.m_6426_());
        return stack;
    }
}
