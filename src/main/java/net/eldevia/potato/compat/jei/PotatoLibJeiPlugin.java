/*
 * Connects plush altar recipes to JEI. It registers the altar category, loads every recipe of the
 * altar type from the client world's recipe manager, and names the altar item as the catalyst for
 * that category.
 */
package net.eldevia.potato.compat.jei;

import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.eldevia.potato.compat.jei.category.PlushAltarCategory;
import net.eldevia.potato.item.ModItems;
import net.eldevia.potato.item.recipe.ModRecipeTypes;

@JeiPlugin
public class PotatoLibJeiPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("potato", "jei");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(new PlushAltarCategory(guiHelper));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // requireNonNull throws at once if no client world is loaded, because the recipes are read
        // from that world's recipe manager.
        Level level = Objects.requireNonNull(Minecraft.m_91087_().f_91073_);
        registration.addRecipes(PlushAltarCategory.TYPE, level.m_7465_().m_44013_(ModRecipeTypes.PLUSH_ALTAR.get()));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(ModItems.PLUSH_ALTAR.get(), PlushAltarCategory.TYPE);
    }
}
