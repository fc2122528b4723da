// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;
    private final Map<Property<?>, Map<Comparable<?>, BlockState>> neighbours = new HashMap<>();

    BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }

    void linkNeighbours(Map<Map<Property<?>, Comparable<?>>, BlockState> byValues) {
        values.keySet().forEach(p -> p.m_6908_().forEach(v -> {
            Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
            m.put(p, (Comparable<?>) v);
            neighbours.computeIfAbsent(p, x -> new HashMap<>()).put((Comparable<?>) v, byValues.get(m));
        }));
    }

    /** getBlock */ public Block m_60734_() { return owner; }
    /** is */ public boolean m_60713_(Block block) { return owner == block; }
    /** isAir */ public boolean m_60795_() { return owner.isAir(); }
    /** getShape */ public net.minecraft.world.phys.shapes.VoxelShape m_60808_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return owner.m_5940_(this, level, pos, net.minecraft.world.phys.shapes.CollisionContext.m_82749_());
    }
    /** getCollisionShape */ public net.minecraft.world.phys.shapes.VoxelShape m_60812_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) { return m_60808_(level, pos); }
    /** canOcclude */ public boolean m_60815_() { return !m_60795_() && !owner.properties().noOcclusion(); }
    /** isRedstoneConductor: a full solid block */ public boolean m_60804_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return m_60815_() && m_60808_(level, pos).m_83299_().equals(net.minecraft.world.phys.shapes.Shapes.m_83144_().m_83299_());
    }
    /** getLightBlock */ public int m_60739_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) { return m_60804_(level, pos) ? 15 : 0; }
    /** getValue */ public <T extends Comparable<T>> T m_61143_(Property<T> p) {
        Comparable<?> v = values.get(p);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return p.m_61709_().cast(v);
    }
    /** setValue */ public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V value) {
        Map<Comparable<?>, BlockState> n = neighbours.get(p);
        if (n == null) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + owner);
        BlockState s = n.get(value);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + owner + ", it is not an allowed value");
        return s;
    }
    /**
     * Gives this state's own map rather than the ImmutableMap that Minecraft returns, so callers
     * can change it.
     */
    public Map<Property<?>, Comparable<?>> getValues() { return values; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public String toString() {
        String props = values.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + ((Property) e.getKey()).m_6940_((Comparable) e.getValue())).collect(Collectors.joining(","));
        return owner + (props.isEmpty() ? "" : "[" + props + "]");
    }
}
