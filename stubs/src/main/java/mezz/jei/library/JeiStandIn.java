// Stand-in for the host (JEI): a plain replacement, not the real class.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fml.ModLoader;

/**
 * JEI's part: finds the @JeiPlugin classes, calls them, lays out each recipe with its category,
 * and keeps what was registered and laid out so it can be read.
 */
public class JeiStandIn implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IRecipeCategoryRegistration.IJeiHelpers, IGuiHelper {
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    /** Each recipe as laid out: its slots and extras, one line each. */
    public final Map<Object, List<String>> layouts = new LinkedHashMap<>();

    public static JeiStandIn load() {
        JeiStandIn jei = new JeiStandIn();
        List<IModPlugin> plugins = ModLoader.annotatedClasses(JeiPlugin.class).stream().map(c -> (IModPlugin) ModLoader.instantiate(c)).toList();
        plugins.forEach(p -> p.registerCategories(jei));
        plugins.forEach(p -> p.registerRecipes(jei));
        plugins.forEach(p -> p.registerRecipeCatalysts(jei));
        jei.recipes.forEach((type, list) -> list.forEach(r -> jei.layout(type, r)));
        return jei;
    }

    @SuppressWarnings("unchecked")
    private <T> void layout(RecipeType<?> type, T recipe) {
        IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type);
        List<String> lines = new ArrayList<>();
        layouts.put(recipe, lines);
        // Every recipe is laid out once, at load, with an empty focus, while JEI lays recipes out
        // when they are shown, using what the player looked up.
        category.setRecipe(new IRecipeLayoutBuilder() {
            @Override public IRecipeSlotBuilder addInputSlot(int x, int y) { return slot("input", x, y, lines); }
            @Override public IRecipeSlotBuilder addOutputSlot(int x, int y) { return slot("output", x, y, lines); }
        }, recipe, IFocusGroup.EMPTY);
        category.createRecipeExtras(new IRecipeExtrasBuilder() {
            @Override public IPlaceable addRecipePlusSign() { return placeable("plus sign", lines); }
            @Override public IPlaceable addAnimatedRecipeArrow(int ticks) { return placeable("arrow of " + ticks + " ticks", lines); }
        }, recipe, IFocusGroup.EMPTY);
    }

    private static IRecipeLayoutBuilder.IRecipeSlotBuilder slot(String role, int x, int y, List<String> lines) {
        int line = lines.size();
        lines.add(role + " slot at " + x + "," + y + ":");
        return new IRecipeLayoutBuilder.IRecipeSlotBuilder() {
            // Both slot backgrounds do nothing here, while JEI draws the slot frame.
            @Override public IRecipeLayoutBuilder.IRecipeSlotBuilder setStandardSlotBackground() { return this; }
            @Override public IRecipeLayoutBuilder.IRecipeSlotBuilder setOutputSlotBackground() { return this; }
            @Override public IRecipeLayoutBuilder.IRecipeSlotBuilder addIngredients(Ingredient i) {
                for (ItemStack s : i.m_43908_()) addItemStack(s);
                return this;
            }
            @Override public IRecipeLayoutBuilder.IRecipeSlotBuilder addItemStack(ItemStack s) {
                lines.set(line, lines.get(line) + " " + s);
                return this;
            }
        };
    }

    private static IRecipeExtrasBuilder.IPlaceable placeable(String what, List<String> lines) {
        int line = lines.size();
        lines.add(what);
        return new IRecipeExtrasBuilder.IPlaceable() {
            @Override public IRecipeExtrasBuilder.IPlaceable setPosition(int x, int y) {
                lines.set(line, what + " at " + x + "," + y);
                return this;
            }
        };
    }

    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public IGuiHelper getGuiHelper() { return this; }
    @Override public void addRecipeCategories(IRecipeCategory<?>... list) { for (IRecipeCategory<?> c : list) categories.put(c.getRecipeType(), c); }
    @Override public <T> void addRecipes(RecipeType<T> type, List<T> list) { recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(list); }
    @Override public void addRecipeCatalyst(net.minecraft.world.level.ItemLike item, RecipeType<?>... types) {
        for (RecipeType<?> t : types) catalysts.computeIfAbsent(t, x -> new ArrayList<>()).add(new ItemStack(item));
    }
    @Override public IDrawable createBlankDrawable(int width, int height) { return drawable(width, height); }
    /**
     * The stack is ignored, so this drawable only has JEI's 16 by 16 item size and draws nothing,
     * while JEI's drawable renders the item.
     */
    @Override public IDrawable createDrawableItemStack(ItemStack stack) { return drawable(16, 16); }

    private static IDrawable drawable(int w, int h) {
        return new IDrawable() {
            @Override public int getWidth() { return w; }
            @Override public int getHeight() { return h; }
        };
    }
}
