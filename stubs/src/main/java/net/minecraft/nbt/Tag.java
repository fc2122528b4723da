// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.nbt;

/** One NBT value; ids as in the game: 1 byte ... 6 double, 8 string, 9 list, 10 compound, 99 any number. */
public interface Tag {
    byte m_7060_();

    Tag m_6426_();

    /** getAsString */
    String m_7916_();
}
