// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public enum DamageEffects {
    /**
     * All effects share one sound in this stub; Minecraft gives each its own.
     */
    HURT(SoundEvents.f_12314_), THORNS(SoundEvents.f_12314_), DROWNING(SoundEvents.f_12314_), BURNING(SoundEvents.f_12314_), POKING(SoundEvents.f_12314_), FREEZING(SoundEvents.f_12314_);

    private final SoundEvent sound;

    DamageEffects(SoundEvent sound) { this.sound = sound; }

    /** sound */ public SoundEvent m_269402_() { return sound; }
}
