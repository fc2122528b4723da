// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ShieldBlockEvent extends LivingEvent {
    /**
     * Drops source and blocked; Forge's event keeps both.
     */
    public ShieldBlockEvent(LivingEntity entity, DamageSource source, float blocked) { super(entity); }

}
