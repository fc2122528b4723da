// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {}
