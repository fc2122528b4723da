// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.server.packs.resources;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    /** getResource: from the top pack that holds it */ Optional<Resource> m_213713_(ResourceLocation id);
}
