// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/** One registry: ids to values, in registration order; it serves both as the game's and as Forge's. */
public class Registry<T> implements IForgeRegistry<T>, Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new java.util.IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }


    /** key */ public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

    /**
     * Nothing here freezes the registry, so registration works at any time. The game freezes its
     * built-in registries once loading ends and refuses later registration.
     */
    @Override public void register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
        byId.put(id, value);
        byValue.put(value, id);
    }

    /** getKey */ public ResourceLocation m_7981_(T value) { return byValue.get(value); }
    /** get */ public T m_7745_(ResourceLocation id) { return byId.get(id); }
    /** getOptional */ public Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
    /** containsKey */ public boolean m_7804_(ResourceLocation id) { return byId.containsKey(id); }
    /** keySet */ public Set<ResourceLocation> m_6566_() { return byId.keySet(); }

    @Override public ResourceLocation getKey(T value) { return m_7981_(value); }
    /**
     * Unknown ids give null here for every registry. In the game, the item, block and entity type
     * registries are defaulted and return their default entry instead.
     */
    @Override public T getValue(ResourceLocation id) { return m_7745_(id); }
    @Override public boolean containsKey(ResourceLocation id) { return m_7804_(id); }
    @Override public Collection<T> getValues() { return byId.values(); }
    @Override public Set<ResourceLocation> getKeys() { return byId.keySet(); }
    @Override public ResourceKey<? extends Registry<T>> getRegistryKey() { return key; }
    @Override public java.util.Iterator<T> iterator() { return byId.values().iterator(); }
}
