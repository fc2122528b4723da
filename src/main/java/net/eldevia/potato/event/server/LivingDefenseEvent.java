/*
 * Reports a hit's damage figures and a defense effectiveness for a living entity, and lets
 * listeners replace the effectiveness while the starting value stays readable. The base
 * constructor is protected, so code outside this package builds the event through the Armor or
 * Magic subclass. Each subclass passes its values on unchanged, so a handler tells which defense
 * is being weighed by the subclass it listens for.
 */
package net.eldevia.potato.event.server;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

@SuppressWarnings({"unused"})
public class LivingDefenseEvent extends LivingEvent {

    protected final float damage;
    protected final float damageBeforeCalculation;
    protected final DamageSource source;
    protected final float effectiveness;
    // Starts equal to effectiveness; setEffectiveness overwrites only this copy, and
    // getEffectiveness returns it, while getOriginalEffectiveness keeps returning the final
    // starting value.
    protected float newEffectiveness;

    protected LivingDefenseEvent(LivingEntity entity, float damage, float damageBeforeCalculation, DamageSource source, float effectiveness) {
        super(entity);
        this.damage = damage;
        this.damageBeforeCalculation = damageBeforeCalculation;
        this.source = source;
        this.effectiveness = effectiveness;
        this.newEffectiveness = effectiveness;
    }

    public float getDamage() {
        return this.damage;
    }

    public float getDamageBeforeCalculation() {
        return this.damageBeforeCalculation;
    }

    public DamageSource getSource() {
        return this.source;
    }

    public float getOriginalEffectiveness() {
        return this.effectiveness;
    }

    public float getEffectiveness() {
        return this.newEffectiveness;
    }

    public void setEffectiveness(float effectiveness) {
        this.newEffectiveness = effectiveness;
    }

    public static class Armor extends LivingDefenseEvent {

        public Armor(LivingEntity entity, float damage, float damageBeforeCalculation, DamageSource source, float effectiveness) {
            super(entity, damage, damageBeforeCalculation, source, effectiveness);
        }

    }

    // The magicDef argument fills the shared effectiveness slot, so getEffectiveness and
    // setEffectiveness work the same as for Armor.
    public static class Magic extends LivingDefenseEvent {

        public Magic(LivingEntity entity, float damage, float damageBeforeCalculation, DamageSource source, float magicDef) {
            super(entity, damage, damageBeforeCalculation, source, magicDef);
        }

    }

}
