// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    /**
     * Creates all instances eagerly; the game creates each when first asked.
     */
    public AttributeMap(AttributeSupplier supplier) { supplier.values().forEach((a, v) -> instances.put(a, new AttributeInstance(a, v))); }

    /** getInstance */ public AttributeInstance m_22146_(Attribute a) { return instances.get(a); }
    /** getValue */ public double m_22181_(Attribute a) {
        AttributeInstance inst = instances.get(a);
        if (inst == null) throw new IllegalArgumentException("Can't find attribute " + a.m_22087_());
        return inst.m_22135_();
    }
}
