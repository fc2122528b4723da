// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.nbt;

/** Reads the text form of a compound tag, as CompoundTag.toString writes it. */
public class TagParser {
    private final String s;
    private int i;

    private TagParser(String s) { this.s = s; }

    /** parseTag */ public static CompoundTag m_129359_(String text) {
        TagParser p = new TagParser(text);
        Tag t = p.value();
        // Failures throw IllegalArgumentException here; the game's parseTag throws a
        // CommandSyntaxException.
        if (!(t instanceof CompoundTag c)) throw new IllegalArgumentException("Expected a compound tag: " + text);
        return c;
    }

    private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

    private void expect(char c) {
        ws();
        if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("Expected '" + c + "' at " + i + " in " + s);
        i++;
    }

    private Tag value() {
        ws();
        char c = s.charAt(i);
        if (c == '{') {
            i++;
            CompoundTag tag = new CompoundTag();
            ws();
            if (s.charAt(i) == '}') { i++; return tag; }
            do {
                ws();
                String key = s.charAt(i) == '"' ? quoted() : word();
                expect(':');
                tag.m_128365_(key, value());
                ws();
            } while (s.charAt(i++) == ',');
            return tag;
        }
        if (c == '[') {
            i++;
            ListTag list = new ListTag();
            ws();
            if (s.charAt(i) == ']') { i++; return list; }
            do { list.add(value()); ws(); } while (s.charAt(i++) == ',');
            return list;
        }
        if (c == '"') return StringTag.m_129297_(quoted());
        String w = word();
        char last = Character.toLowerCase(w.charAt(w.length() - 1));
        String num = Character.isLetter(last) ? w.substring(0, w.length() - 1) : w;
        return switch (last) {
            case 'b' -> new NumericTag(Byte.parseByte(num), 1);
            case 's' -> new NumericTag(Short.parseShort(num), 2);
            case 'l' -> new NumericTag(Long.parseLong(num), 4);
            case 'f' -> new NumericTag(Float.parseFloat(num), 5);
            case 'd' -> new NumericTag(Double.parseDouble(num), 6);
            // A bare word that is not a number fails here. The game reads it as a string tag,
            // reads true and false as bytes, and also takes single-quoted strings and typed
            // arrays.
            default -> num.contains(".") ? new NumericTag(Double.parseDouble(num), 6) : new NumericTag(Integer.parseInt(num), 3);
        };
    }

    private String word() {
        int start = i;
        while (i < s.length() && ",:]}".indexOf(s.charAt(i)) < 0 && !Character.isWhitespace(s.charAt(i))) i++;
        return s.substring(start, i);
    }

    private String quoted() {
        StringBuilder sb = new StringBuilder();
        i++;
        while (s.charAt(i) != '"') {
            if (s.charAt(i) == '\\') i++;
            sb.append(s.charAt(i++));
        }
        i++;
        return sb.toString();
    }
}
