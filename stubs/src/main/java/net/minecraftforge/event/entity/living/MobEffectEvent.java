// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class MobEffectEvent extends LivingEvent {
    private final MobEffectInstance effectInstance;

    public MobEffectEvent(LivingEntity entity, MobEffectInstance instance) { super(entity); effectInstance = instance; }

    public MobEffectInstance getEffectInstance() { return effectInstance; }

    /** Whether the effect may be added: DENY refuses it, ALLOW forces it. */
    @Event.HasResult
    public static class Applicable extends MobEffectEvent {
        public Applicable(LivingEntity entity, MobEffectInstance instance) { super(entity, instance); }
    }

    @Cancelable
    public static class Remove extends MobEffectEvent {
        private final MobEffect effect;

        public Remove(LivingEntity entity, MobEffect effect, MobEffectInstance instance) { super(entity, instance); this.effect = effect; }

        public MobEffect getEffect() { return effect; }
    }
}
