// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The toast symbol defaults to an empty stack here; the game shows a crafting table.
 */
public interface Recipe<C extends Container> {
    /** matches */ boolean m_5818_(C container, Level level);
    /** assemble */ ItemStack m_5874_(C container, RegistryAccess registries);
    /** canCraftInDimensions */ boolean m_8004_(int width, int height);
    /** getResultItem */ ItemStack m_8043_(RegistryAccess registries);
    /** getIngredients */ default NonNullList<Ingredient> m_7527_() { return NonNullList.m_122779_(); }
    /** showNotification */ default boolean m_271738_() { return true; }
    /** getToastSymbol */ default ItemStack m_8042_() { return ItemStack.f_41583_; }
    /** getId */ ResourceLocation m_6423_();
    /** getSerializer */ RecipeSerializer<?> m_7707_();
    /** getType */ RecipeType<?> m_6671_();
}
