// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** A block's properties and every state they make, each state knowing its neighbours by property. */
public class StateDefinition<O, S> {
    private final List<Property<?>> properties;
    private final List<BlockState> states = new ArrayList<>();

    private StateDefinition(Block owner, List<Property<?>> properties) {
        this.properties = properties;
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.m_6908_()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, BlockState> byValues = new HashMap<>();
        for (Map<Property<?>, Comparable<?>> c : combos) {
            BlockState s = new BlockState(owner, c);
            states.add(s);
            byValues.put(c, s);
        }
        states.forEach(s -> s.linkNeighbours(byValues));
    }

    /** any */ @SuppressWarnings("unchecked") public S m_61090_() { return (S) states.get(0); }

    /**
     * Properties are added without the checks Minecraft makes, so a repeated or badly formed
     * property name is accepted here where Minecraft throws.
     */
    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /** add */ public Builder<O, S> m_61104_(Property<?>... props) { properties.addAll(List.of(props)); return this; }
        /** create */ public StateDefinition<O, S> create() { return new StateDefinition<>((Block) owner, properties); }
    }
}
