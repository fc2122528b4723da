// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

    /** setBaseValue */ public void m_22100_(double v) { baseValue = v; }
    /** hasModifier */ public boolean m_22109_(AttributeModifier m) { return modifiers.containsKey(m.m_22209_()); }
    /** addTransientModifier */ public void m_22118_(AttributeModifier m) {
        if (modifiers.putIfAbsent(m.m_22209_(), m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }
    /** addPermanentModifier */ public void m_22125_(AttributeModifier m) { m_22118_(m); }
    /** removeModifier */ public void m_22130_(AttributeModifier m) { modifiers.remove(m.m_22209_()); }

    /** getValue: base, plus additions, times (1 + the base multipliers), times each (1 + total multiplier) */
    public double m_22135_() {
        // Recomputed on every call, whereas the game caches the value until a modifier or the base
        // changes.
        double base = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) base += m.m_22218_();
        double value = base;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.m_22218_();
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0D + m.m_22218_();
        return attribute.m_6740_(value);
    }
}
