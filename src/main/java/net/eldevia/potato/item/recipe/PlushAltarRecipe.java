/*
 * Defines a two-input altar recipe: one ingredient for the base item, one for the addition, a
 * result stack, and a duration, a cooldown and crafting effects. The nested Serializer builds
 * instances from recipe JSON when recipes load, and writes and reads them on a FriendlyByteBuf.
 * Both paths end in the same constructor. Matching looks only at container indices 0 and 1. The
 * type and serializer the recipe reports are the ones registered in ModRecipeTypes.
 */
package net.eldevia.potato.item.recipe;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.eldevia.potato.block.PlushAltarBlock;
import net.eldevia.potato.block.entity.PlushAltarBlockEntity;
import net.eldevia.potato.item.ModItems;

public class PlushAltarRecipe implements Recipe<Container> {
    protected final ResourceLocation id;
    protected final Ingredient baseItem;
    protected final Ingredient additionItem;
    protected final ItemStack result;
    /**
     * Duration and cooldown come from JSON, with PlushAltarBlockEntity's default constants passed
     * as fallbacks, or straight from the network buffer.
     */
    protected final int duration;
    protected final PlushAltarBlock.CraftingEffects effects;
    protected final int cooldown;

    public PlushAltarRecipe(ResourceLocation id, Ingredient baseItem, Ingredient additionItem, ItemStack result,
                            int duration, PlushAltarBlock.CraftingEffects effects, int cooldown) {
        this.id = id;
        this.baseItem = baseItem;
        this.additionItem = additionItem;
        this.result = result;
        this.duration = duration;
        this.effects = effects;
        this.cooldown = cooldown;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        // Order matters: index 0 is tested against baseItem and index 1 against additionItem, so
        // swapped inputs fail unless each ingredient also accepts the other item.
        return baseItem.test(container.m_8020_(0)) && additionItem.test(container.m_8020_(1));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registry) {
        // Returns what m_41777_ yields from the stored stack. By contrast, m_8043_ and
        // getResultItem hand out the stored result itself, so their callers must not change it.
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int x, int y) {
        // Accepts every x and y, so no size limit applies.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registry) {
        return result;
    }

    public ItemStack getResultItem() {
        return result;
    }

    public Ingredient getBaseItem() {
        return baseItem;
    }

    public Ingredient getAdditionItem() {
        return additionItem;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Lists the ingredients in matching order: base first, then addition.
        return NonNullList.m_122783_(baseItem, additionItem);
    }

    public int getDuration() {
        return duration;
    }

    public int getCooldown() {
        return cooldown;
    }

    @Override
    public boolean m_271738_() {
        return false;
    }

    @Override
    public ItemStack m_8042_() {
        // Resolves the altar item from ModItems on each call and returns m_7968_ of it.
        return ModItems.PLUSH_ALTAR.get().m_7968_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeTypes.PLUSH_ALTAR_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.PLUSH_ALTAR.get();
    }

    public PlushAltarBlock.CraftingEffects getEffects() {
        return effects;
    }

    public static class Serializer implements RecipeSerializer<PlushAltarRecipe> {
        @Override
        public PlushAltarRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // Any exception inside this try surfaces as a JsonParseException naming the recipe id.
            // This covers a bad ingredient, an unknown result item, or a missing result, where
            // json.get returns null.
            try {
                Ingredient baseItem = readIngredient(json, "base");
                Ingredient additionItem = readIngredient(json, "addition");
                ItemStack result;

                // A JSON object result goes through ShapedRecipe's stack parser. Any other value
                // is read as an item id string: e.g. "minecraft:baked_potato" gives a stack of
                // that item, and an id the item registry lacks throws IllegalStateException.
                if (json.get("result").isJsonObject()) {
                    result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
                } else {
                    String itemId = GsonHelper.m_13906_(json, "result");
                    result = new ItemStack(BuiltInRegistries.f_257033_.m_6612_(new ResourceLocation(itemId))
                            .orElseThrow(() -> new IllegalStateException("Item: " + itemId + " does not exist")));
                }

                int duration = GsonHelper.m_13824_(json, "duration", PlushAltarBlockEntity.DEFAULT_DURATION);
                // A missing effects member passes null to CraftingEffects.fromJson, which then
                // decides that case.
                final JsonObject effectsJson = json.has("effects") ? GsonHelper.m_13930_(json, "effects") : null;
                PlushAltarBlock.CraftingEffects effects = PlushAltarBlock.CraftingEffects.fromJson(effectsJson);
                int cooldown = GsonHelper.m_13824_(json, "cooldown", PlushAltarBlockEntity.DEFAULT_COOLDOWN);

                return new PlushAltarRecipe(id, baseItem, additionItem, result, duration, effects, cooldown);
            } catch (Exception e) {
                throw new JsonParseException("Error loading recipe " + id);
            }
        }

        @Override
        public PlushAltarRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Reads in exactly the order m_6178_ writes: base, addition, result, duration,
            // effects, cooldown. A change to either side must be mirrored in the other, or every
            // later field is read from the wrong bytes.
            Ingredient baseItem = Ingredient.m_43940_(buf);
            Ingredient additionItem = Ingredient.m_43940_(buf);
            ItemStack result = buf.m_130267_();
            int duration = buf.readInt();
            PlushAltarBlock.CraftingEffects effects = PlushAltarBlock.CraftingEffects.fromNetwork(buf);
            int cooldown = buf.readInt();

            return new PlushAltarRecipe(id, baseItem, additionItem, result, duration, effects, cooldown);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, PlushAltarRecipe recipe) {
            recipe.baseItem.m_43923_(buf);
            recipe.additionItem.m_43923_(buf);
            buf.m_130055_(recipe.result);
            buf.writeInt(recipe.duration);
            recipe.effects.toNetwork(buf);
            buf.writeInt(recipe.cooldown);
        }

        private static Ingredient readIngredient(JsonObject json, String name) {
            // The member is read as a JSON array when m_13885_ holds and as an object otherwise.
            // Either form is handed to Ingredient.m_288218_ with false.
            return Ingredient.m_288218_(GsonHelper.m_13885_(json, name) ? GsonHelper.m_13933_(json, name) : GsonHelper.m_13930_(json, name), false);
        }
    }
}
