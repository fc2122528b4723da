// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixed element types are accepted, unlike the game.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    @Override public byte m_7060_() { return 9; }
    @Override public Tag m_6426_() {
        ListTag copy = new ListTag();
        forEach(t -> copy.add(t.m_6426_()));
        return copy;
    }
    @Override public String m_7916_() { return toString(); }
    /** getCompound */ public CompoundTag m_128728_(int i) { return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    /** getString */ public String m_128778_(int i) { return i < size() ? get(i).m_7916_() : ""; }
}
