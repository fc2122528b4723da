/*
 * Defines one extra Rarity, GOLDEN, whose style function applies ChatFormatting.GOLD.
 */
package net.eldevia.potato.item;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Rarity;

public class ModItemRarity {
    public static final Rarity GOLDEN = create("golden",
            style -> style.m_131140_(ChatFormatting.GOLD));

    private static Rarity create(String name, UnaryOperator<Style> style) {
        // Rarity.create receives the full id string, e.g. "potato:golden".
        return Rarity.create(new ResourceLocation("potato", name).toString(), style);
    }
}
