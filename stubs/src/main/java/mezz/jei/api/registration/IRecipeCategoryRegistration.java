// Stand-in for the host (JEI): a plain replacement, not the real class.
package mezz.jei.api.registration;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.category.IRecipeCategory;

public interface IRecipeCategoryRegistration {
    IJeiHelpers getJeiHelpers();
    void addRecipeCategories(IRecipeCategory<?>... categories);

    interface IJeiHelpers {
        IGuiHelper getGuiHelper();
    }
}
