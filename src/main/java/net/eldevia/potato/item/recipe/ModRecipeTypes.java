/*
 * Creates deferred registers for recipe types and recipe serializers in the potato namespace. It
 * registers the altar recipe's type and serializer, both under the id divine_altar.
 * PlushAltarRecipe reads PLUSH_ALTAR and PLUSH_ALTAR_SERIALIZER back to report its own type and
 * serializer, so those registry objects can only be resolved after registration has run.
 */
package net.eldevia.potato.item.recipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister
            .create(ForgeRegistries.RECIPE_TYPES, "potato");
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister
            .create(ForgeRegistries.RECIPE_SERIALIZERS, "potato");

    public static final RegistryObject<RecipeType<PlushAltarRecipe>> PLUSH_ALTAR = RECIPE_TYPES.register("divine_altar",
            () -> new SimpleRecipeType<>(new ResourceLocation("potato", "divine_altar")));
    public static final RegistryObject<RecipeSerializer<PlushAltarRecipe>> PLUSH_ALTAR_SERIALIZER = RECIPE_SERIALIZERS
            .register("divine_altar", PlushAltarRecipe.Serializer::new);

    /**
     * Recipe type whose only state is its id; toString gives that id, e.g. potato:divine_altar.
     */
    public record SimpleRecipeType<T extends Recipe<?>>(ResourceLocation id) implements RecipeType<T> {
        @Override
        public String toString() {
            return id.toString();
        }
    }
}
