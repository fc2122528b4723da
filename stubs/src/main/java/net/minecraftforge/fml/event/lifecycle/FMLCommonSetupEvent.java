// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /**
     * Runs the work at once, unlike Forge, which queues it.
     */
    public void enqueueWork(Runnable work) { work.run(); }
}
