// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?s");
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String literal, String key, Object[] args) { this.literal = literal; this.key = key; this.args = args; }

    public String getKey() { return key; }

    /** append */ public MutableComponent m_7220_(Component c) { siblings.add(c); return this; }
    /** append */ public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }
    /** withStyle */ public MutableComponent m_130940_(ChatFormatting f) { style = style.m_131140_(f); return this; }
    /** withStyle */ public MutableComponent m_130938_(UnaryOperator<Style> op) { style = op.apply(style); return this; }
    @Override public Style m_7383_() { return style; }
    @Override public MutableComponent m_6881_() {
        MutableComponent c = new MutableComponent(literal, key, args);
        c.siblings.addAll(siblings);
        c.style = style;
        return c;
    }

    @Override public String getString() {
        StringBuilder sb = new StringBuilder(literal != null ? literal : translate());
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    private String translate() {
        String format = Language.m_128107_().m_6834_(key);
        Matcher m = ARG.matcher(format);
        StringBuilder sb = new StringBuilder();
        int next = 0;
        while (m.find()) {
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            // An index past the arguments becomes an empty string here; in the game the whole text
            // fails to format and shows its raw translated pattern.
            Object arg = i < args.length ? args[i] : "";
            m.appendReplacement(sb, Matcher.quoteReplacement(arg instanceof Component c ? c.getString() : String.valueOf(arg)));
        }
        m.appendTail(sb);
        return sb.toString().replace("%%", "%");
    }

    @Override public String toString() { return getString(); }
}
