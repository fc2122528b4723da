// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent {
    private final LivingEntity livingEntity;

    public LivingEvent(LivingEntity entity) { super(entity); livingEntity = entity; }

    @Override public LivingEntity getEntity() { return livingEntity; }
}
