// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item;

/** A sword: its hits sweep. */
public class SwordItem extends Item {
    /**
     * No tier, damage or speed; hits neither wear it nor add attack damage.
     */
    public SwordItem(Properties p) { super(p); }
}
