// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item;

/** The game's armour materials (iron only here). */
public enum ArmorMaterials implements ArmorMaterial {
    IRON("iron", 2, 6, 5, 2);

    private final String name;
    private final int[] defense;

    ArmorMaterials(String name, int... defenseHelmetToBoots) { this.name = name; defense = defenseHelmetToBoots; }

    @Override public int m_7366_(ArmorItem.Type type) { return defense[type.ordinal()]; }
    @Override public String m_6082_() { return name; }
}
