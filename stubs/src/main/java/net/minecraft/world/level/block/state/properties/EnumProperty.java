// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    private final List<T> values;

    protected EnumProperty(String name, Class<T> cls, List<T> values) { super(name, cls); this.values = values; }

    /** create */ public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61587_(String name, Class<T> cls) {
        return new EnumProperty<>(name, cls, Arrays.asList(cls.getEnumConstants()));
    }
    @Override public Collection<T> m_6908_() { return values; }
    @Override public String m_6940_(T v) { return v.m_7912_(); }
    @Override public Optional<T> m_6215_(String n) { return values.stream().filter(v -> v.m_7912_().equals(n)).findFirst(); }
}
