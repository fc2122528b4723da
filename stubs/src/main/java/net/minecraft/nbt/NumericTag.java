// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.nbt;

/** Every number tag; the id tells byte, short, int, long, float or double apart. */
public class NumericTag implements Tag {
    private final Number value;
    private final byte id;

    public NumericTag(Number value, int id) { this.value = value; this.id = (byte) id; }

    public Number getAsNumber() { return value; }
    @Override public byte m_7060_() { return id; }
    @Override public Tag m_6426_() { return this; }
    @Override public String m_7916_() { return value.toString(); }

    @Override public String toString() {
        return value + switch (id) { case 1 -> "b"; case 2 -> "s"; case 4 -> "L"; case 5 -> "f"; case 6 -> "d"; default -> ""; };
    }
}
