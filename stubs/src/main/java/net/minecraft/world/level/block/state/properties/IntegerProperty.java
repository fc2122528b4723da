// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
    private final List<Integer> values;

    /**
     * Minecraft throws if min is negative or max is not above min; this stub accepts any range.
     */
    private IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        values = IntStream.rangeClosed(min, max).boxed().toList();
    }

    /** create */ public static IntegerProperty m_61631_(String name, int min, int max) { return new IntegerProperty(name, min, max); }
    @Override public Collection<Integer> m_6908_() { return values; }
    @Override public String m_6940_(Integer v) { return v.toString(); }
    @Override public Optional<Integer> m_6215_(String n) {
        try { return Optional.of(Integer.parseInt(n)).filter(values::contains); } catch (NumberFormatException e) { return Optional.empty(); }
    }
}
