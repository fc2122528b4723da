// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game's event bus (the mod bus is each mod's own). */
    public static final IEventBus EVENT_BUS = new EventBus();
}
