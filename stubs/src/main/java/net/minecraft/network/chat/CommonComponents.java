// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.network.chat;

public class CommonComponents {
    /** SPACE */ public static final Component f_263701_ = Component.m_237113_(" ");

    /** space */ public static MutableComponent m_264333_() { return f_263701_.m_6881_(); }
}
