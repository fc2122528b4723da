/*
 * Describes a player's attack on a target. Damage and damage source each keep a final original
 * value alongside a replaceable copy, and both copies are seeded in the constructor. The crit
 * modifier and sweep flag are fixed, while listeners read getDamage and getSource for the current
 * values and the getOriginal methods for the starting ones.
 */
package net.eldevia.potato.event.server;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

@SuppressWarnings({"unused"})
public class PlayerAttackDamageEvent extends PlayerEvent {

    protected final Entity target;
    protected final float damage;
    // Starts equal to damage; built with 6.0, getDamage returns 6.0 until setDamage changes it,
    // while getOriginalDamage stays 6.0 because damage is final.
    protected float newDamage;
    protected final DamageSource source;
    protected DamageSource newSource;
    protected final float critModifier;
    protected final boolean isSweeping;

    public PlayerAttackDamageEvent(Player player, Entity target, float damage, DamageSource source, float critModifier, boolean isSweeping) {
        super(player);
        this.target = target;
        this.damage = damage;
        this.newDamage = damage;
        this.source = source;
        this.newSource = source;
        this.critModifier = critModifier;
        this.isSweeping = isSweeping;
    }

    public Entity getTarget() {
        return this.target;
    }

    public float getOriginalDamage() {
        return this.damage;
    }

    public float getDamage() {
        return this.newDamage;
    }

    public void setDamage(float damage) {
        this.newDamage = damage;
    }

    public DamageSource getOriginalSource() {
        return this.source;
    }

    public DamageSource getSource() {
        return this.newSource;
    }

    public void setSource(DamageSource source) {
        this.newSource = source;
    }

    public float getCritModifier() {
        return this.critModifier;
    }

    public boolean isSweeping() {
        return this.isSweeping;
    }

    // Fetches the damage source factory from the attacking player entity, handy for building a
    // replacement to pass to setSource.
    public DamageSources damageSources() {
        return this.getEntity().m_269291_();
    }

}
