// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item;

/** What a set of armour is made of. */
public interface ArmorMaterial {
    /** getDefenseForType */ int m_7366_(ArmorItem.Type type);
    /** getName */ String m_6082_();
}
