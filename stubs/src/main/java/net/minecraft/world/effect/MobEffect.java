// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * In this stub, applyEffectTick does nothing and isDurationEffectTick always returns false. In the
 * game's base class these two methods drive effects such as regeneration, poison and hunger, so a
 * stub effect never acts on its own per tick.
 */
public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

    /** addAttributeModifier */
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation op) {
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, op));
        return this;
    }

    /** applyEffectTick */ public void m_6742_(LivingEntity entity, int amplifier) {}
    /** isDurationEffectTick */ public boolean m_6584_(int duration, int amplifier) { return false; }
    /** isInstantenous */ public boolean m_8093_() { return false; }
    /** getDescriptionId */ public String m_19481_() {
        var id = BuiltInRegistries.f_256974_.m_7981_(this);
        return id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_();
    }
    /** getDisplayName */ public Component m_19482_() { return Component.m_237115_(m_19481_()); }

    /** addAttributeModifiers */ public void m_6385_(LivingEntity entity, net.minecraft.world.entity.ai.attributes.AttributeMap map, int amplifier) {
        attributeModifiers.forEach((attr, mod) -> {
            AttributeInstance inst = map.m_22146_(attr);
            if (inst != null) {
                inst.m_22130_(mod);
                inst.m_22125_(new AttributeModifier(mod.m_22209_(), m_19481_() + " " + amplifier, mod.m_22218_() * (amplifier + 1), mod.m_22217_()));
            }
        });
    }
    /** removeAttributeModifiers */ public void m_6386_(LivingEntity entity, net.minecraft.world.entity.ai.attributes.AttributeMap map, int amplifier) {
        attributeModifiers.forEach((attr, mod) -> {
            AttributeInstance inst = map.m_22146_(attr);
            if (inst != null) inst.m_22130_(mod);
        });
    }
}
