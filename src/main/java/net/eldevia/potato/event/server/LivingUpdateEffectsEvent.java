/*
 * A cancelable event raised with a living entity; listeners may cancel it through the event bus.
 */
package net.eldevia.potato.event.server;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingUpdateEffectsEvent extends LivingEvent {

    public LivingUpdateEffectsEvent(LivingEntity entity) {
        super(entity);
    }

}
