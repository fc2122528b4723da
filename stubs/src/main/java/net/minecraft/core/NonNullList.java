// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list whose empty places hold a default value instead of null. */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    private NonNullList(List<E> list, E defaultValue) { this.list = list; this.defaultValue = defaultValue; }

    /** create */ public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>(), null); }
    /** withSize */ @SuppressWarnings("unchecked") public static <E> NonNullList<E> m_122780_(int size, E def) {
        Object[] a = new Object[size];
        Arrays.fill(a, def);
        return new NonNullList<>(Arrays.asList((E[]) a), def);
    }
    /** of */ @SafeVarargs public static <E> NonNullList<E> m_122783_(E def, E... elements) { return new NonNullList<>(Arrays.asList(elements), def); }

    @Override public E get(int i) { return list.get(i); }
    @Override public E set(int i, E e) { return list.set(i, java.util.Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { list.add(i, java.util.Objects.requireNonNull(e)); }
    @Override public E remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }
    /** clear: back to the default value where there is one */ @Override public void clear() {
        if (defaultValue == null) super.clear();
        else for (int i = 0; i < size(); i++) set(i, defaultValue);
    }
}
