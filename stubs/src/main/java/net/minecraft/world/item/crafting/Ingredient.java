// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** The items a recipe slot takes (item entries only; the stand-in has no item tags). */
public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }

    /** getItems */ public ItemStack[] m_43908_() { return items; }

    @Override public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (items.length == 0) return stack.m_41619_();
        return Arrays.stream(items).anyMatch(i -> i.m_150930_(stack.m_41720_()));
    }

    /** fromJson */ public static Ingredient m_288218_(JsonElement json, boolean allowEmpty) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<ItemStack> out = new ArrayList<>();
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            // An entry that is not an object fails here with Gson's IllegalStateException, where
            // Minecraft throws JsonSyntaxException.
            JsonObject o = e.getAsJsonObject();
            if (!o.has("item")) throw new JsonParseException("An ingredient entry needs an item (the stand-in knows no tags)");
            Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(o.get("item").getAsString()));
            if (item == null) throw new JsonSyntaxException("Unknown item '" + o.get("item").getAsString() + "'");
            out.add(new ItemStack(item));
        }
        if (out.isEmpty() && !allowEmpty) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        return new Ingredient(out.toArray(ItemStack[]::new));
    }

    /** toNetwork */ public void m_43923_(FriendlyByteBuf buf) {
        // Writes the length as a four-byte int, where the vanilla path in Minecraft uses
        // writeCollection with a VarInt, so only this stub's fromNetwork reads it back.
        buf.writeInt(items.length);
        for (ItemStack i : items) buf.m_130055_(i);
    }

    /** fromNetwork */ public static Ingredient m_43940_(FriendlyByteBuf buf) {
        ItemStack[] items = new ItemStack[buf.readInt()];
        for (int i = 0; i < items.length; i++) items[i] = buf.m_130267_();
        return new Ingredient(items);
    }
}
