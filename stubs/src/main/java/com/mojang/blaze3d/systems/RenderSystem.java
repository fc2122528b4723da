// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package com.mojang.blaze3d.systems;

/** The graphics state; nothing is drawn, so setting it does nothing. */
public class RenderSystem {
    /** disableCull */ public static void m_69464_() {}
    /** enableCull */ public static void m_69481_() {}
}
