/*
 * Describes how a plush altar recipe appears in the JEI recipe viewer: a blank 131 by 28 panel
 * with two input slots, a plus sign, an animated arrow and one output slot. JEI reads the type,
 * title, background and icon from the getters. It then calls setRecipe to fill the slots and
 * createRecipeExtras to draw the extras for each recipe, all at fixed pixel offsets.
 */
package net.eldevia.potato.compat.jei.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.eldevia.potato.item.ModItems;
import net.eldevia.potato.item.recipe.PlushAltarRecipe;

public record PlushAltarCategory(IGuiHelper guiHelper) implements IRecipeCategory<PlushAltarRecipe> {

    public static final ResourceLocation ID = new ResourceLocation("potato", "divine_altar");
    /**
     * getRecipeType returns this value, which pairs ID with the recipe class and ties recipes of
     * that class to this category.
     */
    public static final RecipeType<PlushAltarRecipe> TYPE = new RecipeType<>(ID, PlushAltarRecipe.class);

    @Override
    public RecipeType<PlushAltarRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_(ModItems.PLUSH_ALTAR.get().m_5524_());
    }

    @Override
    public IDrawable getBackground() {
        return guiHelper.createBlankDrawable(131, 28);
    }

    @Override
    public IDrawable getIcon() {
        return guiHelper.createDrawableItemStack(ModItems.PLUSH_ALTAR.get().m_7968_());
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PlushAltarRecipe recipe, IFocusGroup focuses) {
        // The slots sit at x offsets 1, 50 and 108, leaving the gaps at 27 and 76 that
        // createRecipeExtras fills with the plus sign and the arrow, so moving a slot means moving
        // the extras too.
        builder.addInputSlot(1, 6).setStandardSlotBackground()
               .addIngredients(recipe.getBaseItem());
        builder.addInputSlot(50, 6).setStandardSlotBackground()
               .addIngredients(recipe.getAdditionItem());
        builder.addOutputSlot(108, 6).setOutputSlotBackground()
               .addItemStack(recipe.getResultItem());
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder, PlushAltarRecipe recipe, IFocusGroup focuses) {
        builder.addRecipePlusSign().setPosition(27, 8);
        // The recipe's duration is passed as the arrow's animation length, so each recipe animates
        // at its own pace.
        builder.addAnimatedRecipeArrow(recipe.getDuration()).setPosition(76, 6);
    }
}
