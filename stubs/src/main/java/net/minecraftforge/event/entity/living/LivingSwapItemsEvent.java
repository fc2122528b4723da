// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

public class LivingSwapItemsEvent extends LivingEvent {
    public LivingSwapItemsEvent(LivingEntity entity) { super(entity); }

    @Cancelable
    public static class Hands extends LivingSwapItemsEvent {
        public Hands(LivingEntity entity) { super(entity); }
    }
}
