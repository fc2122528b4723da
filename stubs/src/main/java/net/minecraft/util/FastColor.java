// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.util;

public class FastColor {
    public static class ARGB32 {
        /** alpha */ public static int m_13655_(int c) { return c >>> 24; }
        /** red */ public static int m_13665_(int c) { return c >> 16 & 255; }
        /** green */ public static int m_13667_(int c) { return c >> 8 & 255; }
        /** blue */ public static int m_13669_(int c) { return c & 255; }
        /** color */ public static int m_13660_(int a, int r, int g, int b) { return a << 24 | r << 16 | g << 8 | b; }
    }
}
