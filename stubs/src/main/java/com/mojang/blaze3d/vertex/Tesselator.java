// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package com.mojang.blaze3d.vertex;

/** The one shared buffer immediate drawing fills; end draws what it holds and empties it. */
public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    /**
     * end only clears, never draws.
     */
    private final BufferBuilder builder = new BufferBuilder();

    /** getInstance */ public static Tesselator m_85913_() { return INSTANCE; }
    /** getBuilder */ public BufferBuilder m_85915_() { return builder; }
    /** end */ public void m_85914_() { builder.vertices().clear(); }
}
