// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    /** asItem */ Item m_5456_();
}
