// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/** A tag with its members listed where it is made (the stand-in reads no tag files). */
public record TagKey<T>(ResourceLocation location, Set<String> members) {
    public boolean contains(ResourceLocation id) { return id != null && members.contains(id.m_135815_()); }
}
