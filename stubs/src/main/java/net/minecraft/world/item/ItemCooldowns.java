// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** Per-item cooldowns of one player, counted in its ticks. */
public class ItemCooldowns {
    private final Map<Item, Integer> cooldowns = new HashMap<>();
    private int tickCount;

    /** isOnCooldown */ public boolean m_41519_(Item item) { return cooldowns.getOrDefault(item, 0) > tickCount; }
    /** addCooldown */ public void m_41524_(Item item, int ticks) { cooldowns.put(item, tickCount + ticks); }
    /** removeCooldown */ public void m_41527_(Item item) { cooldowns.remove(item); }
    /** tick */ public void m_41518_() { tickCount++; }
}
