// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.util;

public interface StringRepresentable {
    /** getSerializedName */
    String m_7912_();
}
