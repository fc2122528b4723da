// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override public byte m_7060_() { return 10; }
    @Override public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }
    @Override public String m_7916_() { return toString(); }

    /** contains */ public boolean m_128441_(String key) { return tags.containsKey(key); }
    /** contains (with type; 99 = any number) */ public boolean m_128425_(String key, int type) {
        Tag t = tags.get(key);
        return t != null && (t.m_7060_() == type || type == 99 && t instanceof NumericTag);
    }

    /** put */ public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
    /** get */ public Tag m_128423_(String key) { return tags.get(key); }
    /** putByte */ public void m_128344_(String key, byte v) { tags.put(key, new NumericTag(v, 1)); }
    /** putShort */ public void m_128376_(String key, short v) { tags.put(key, new NumericTag(v, 2)); }
    /** putInt */ public void m_128405_(String key, int v) { tags.put(key, new NumericTag(v, 3)); }
    /** putFloat */ public void m_128350_(String key, float v) { tags.put(key, new NumericTag(v, 5)); }
    /** putString */ public void m_128359_(String key, String v) { tags.put(key, StringTag.m_129297_(v)); }
    /** putBoolean */ public void m_128379_(String key, boolean v) { m_128344_(key, (byte) (v ? 1 : 0)); }
    /** putUUID */ public void m_128362_(String key, UUID v) { m_128359_(key, v.toString()); }

    /**
     * putUUID just above stores the id as a string tag. The game stores it as an int array of four
     * values, so tags written by the two differ.
     */
    private Number number(String key) { return tags.get(key) instanceof NumericTag n ? n.getAsNumber() : 0; }
    /** getByte */ public byte m_128445_(String key) { return number(key).byteValue(); }
    /** getShort */ public short m_128448_(String key) { return number(key).shortValue(); }
    /** getInt */ public int m_128451_(String key) { return number(key).intValue(); }
    /** getFloat */ public float m_128457_(String key) { return number(key).floatValue(); }
    /** getBoolean */ public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    /** getString */ public String m_128461_(String key) { return m_128425_(key, 8) ? tags.get(key).m_7916_() : ""; }
    /** getCompound */ public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /** getList */ public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }

    /**
     * Entries print as key: value using each value's own text. The game's toString writes SNBT,
     * which quotes keys and strings where needed, so this output may not parse back. Also, getList
     * above ignores its type argument, while the game's returns an empty list when the element
     * type differs.
     */
    @Override public String toString() {
        return tags.entrySet().stream().map(e -> e.getKey() + ": " + e.getValue()).collect(Collectors.joining(", ", "{", "}"));
    }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
}
