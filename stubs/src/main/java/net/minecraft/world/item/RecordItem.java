// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item;

/** A music disc: a jukebox plays it. */
public class RecordItem extends Item {
    /**
     * Holds no sound; a click on a jukebox does nothing.
     */
    public RecordItem(Properties properties) { super(properties.m_41487_(1)); }
}
