// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    /** EMPTY */ public static final Style f_131099_ = new Style(null, null);
    private final Integer color;
    private final ClickEvent clickEvent;

    private Style(Integer color, ClickEvent clickEvent) { this.color = color; this.clickEvent = clickEvent; }

    public Integer getColor() { return color; }
    /** withColor */ public Style m_131140_(ChatFormatting f) { return f.color == null ? this : new Style(f.color, clickEvent); }
    /** withColor */ public Style m_178520_(int rgb) { return new Style(rgb, clickEvent); }
    /** withClickEvent */ public Style m_131142_(ClickEvent e) { return new Style(color, e); }
}
