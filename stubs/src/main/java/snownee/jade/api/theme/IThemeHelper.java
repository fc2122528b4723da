// Stand-in for the host (Jade): a plain replacement, not the real class.
package snownee.jade.api.theme;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public interface IThemeHelper {
    IThemeHelper INSTANCE = new IThemeHelper() {};

    static IThemeHelper get() { return INSTANCE; }

    default MutableComponent info(Object text) { return text instanceof Component c ? c.m_6881_() : Component.m_237113_(String.valueOf(text)); }

    /** A time in ticks, as seconds with one decimal. */
    default MutableComponent seconds(int ticks) { return Component.m_237113_(String.format(java.util.Locale.ROOT, "%.1fs", ticks / 20.0F)); }
}
