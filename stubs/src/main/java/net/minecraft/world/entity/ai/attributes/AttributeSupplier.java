// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    /**
     * Built suppliers get a copy; the game's builder instead refuses changes after build.
     */
    private AttributeSupplier(Map<Attribute, Double> values) { this.values = Map.copyOf(values); }

    /** builder */ public static Builder m_22244_() { return new Builder(); }

    public Map<Attribute, Double> values() { return values; }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        /** add */ public Builder m_22266_(Attribute a) { values.put(a, a.m_22082_()); return this; }
        /** add */ public Builder m_22268_(Attribute a, double v) { values.put(a, v); return this; }
        /** build */ public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
