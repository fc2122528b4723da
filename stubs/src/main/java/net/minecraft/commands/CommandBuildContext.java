// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.commands;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

/** Looks up the registries that command arguments read. */
public class CommandBuildContext {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookup(ResourceKey<? extends Registry<T>> key) {
        // Only built-in registries are searched here.
        return (Registry<T>) BuiltInRegistries.all().stream().filter(r -> r.m_123023_().equals(key)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No registry " + key));
    }
}
