// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.server.packs;

/** One pack of resources. */
public interface PackResources {
    /** packId */ String m_5542_();
}
