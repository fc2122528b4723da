// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.damagesource;

/** msgId, exhaustion and effects, as the game's damage types. */
public record DamageType(String f_268677_, float f_268712_, DamageEffects f_268686_) {
    public DamageType(String msgId, float exhaustion) { this(msgId, exhaustion, DamageEffects.HURT); }
}
