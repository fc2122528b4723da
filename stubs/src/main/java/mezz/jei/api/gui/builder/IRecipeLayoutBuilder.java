// Stand-in for the host (JEI): a plain replacement, not the real class.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addInputSlot(int x, int y);
    IRecipeSlotBuilder addOutputSlot(int x, int y);

    interface IRecipeSlotBuilder {
        IRecipeSlotBuilder setStandardSlotBackground();
        IRecipeSlotBuilder setOutputSlotBackground();
        IRecipeSlotBuilder addIngredients(Ingredient ingredient);
        IRecipeSlotBuilder addItemStack(ItemStack stack);
    }
}
