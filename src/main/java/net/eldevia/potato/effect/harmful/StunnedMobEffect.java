/*
 * Defines a harmful mob effect that drives two attributes to zero while it is active and whose
 * per-tick hook does nothing. The attributes are changed through modifiers that the constructor
 * attaches, and the active check passes for any positive duration.
 */
package net.eldevia.potato.effect.harmful;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class StunnedMobEffect extends MobEffect {
    /** The stun source this effect holds on an entity while it lasts. */
    public static final ResourceLocation STUN_SOURCE = new ResourceLocation("potato", "stunned");

    public StunnedMobEffect() {
        super(MobEffectCategory.HARMFUL, 0xffe361);
        // MULTIPLY_TOTAL multiplies the final value by one plus the amount, so -1 turns it to
        // zero: 0.3 becomes 0.3 × 0 = 0. Each UUID string identifies its modifier, so the two
        // strings must stay distinct and fixed.
        m_19472_(Attributes.f_22279_, "702565b6-75d8-4f26-b1b5-ed683382ff68", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
        m_19472_(Attributes.f_22281_, "03a1965f-a8a6-42ba-9ef2-1cd4ab89f49a", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {}

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration > 0;
    }
}
