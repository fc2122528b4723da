// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.server.packs.resources;

import net.minecraft.server.packs.PackResources;

/** A resource found in a pack. */
public class Resource {
    private final PackResources source;

    public Resource(PackResources source) { this.source = source; }

    /** source */ public PackResources m_247173_() { return source; }
}
