// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item;

import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Style;

/** The game's rarities; Forge lets mods make more with create. */
public class Rarity {
    public static final Rarity COMMON = new Rarity("COMMON", s -> s.m_131140_(ChatFormatting.WHITE));
    public static final Rarity UNCOMMON = new Rarity("UNCOMMON", s -> s.m_131140_(ChatFormatting.YELLOW));
    public static final Rarity RARE = new Rarity("RARE", s -> s.m_131140_(ChatFormatting.AQUA));
    public static final Rarity EPIC = new Rarity("EPIC", s -> s.m_131140_(ChatFormatting.LIGHT_PURPLE));
    private final String name;
    private final UnaryOperator<Style> styleModifier;

    private Rarity(String name, UnaryOperator<Style> styleModifier) { this.name = name; this.styleModifier = styleModifier; }

    public static Rarity create(String name, UnaryOperator<Style> styleModifier) { return new Rarity(name, styleModifier); }

    @Override public String toString() { return name; }
}
