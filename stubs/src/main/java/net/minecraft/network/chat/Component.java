// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

/** Chat text: literal or translated (through the mods' en_us.json), with siblings and a style. */
public interface Component extends Message {
    /** literal */ static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }
    /** translatable */ static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }
    /** translatable */ static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }
    /** empty */ static MutableComponent m_237119_() { return m_237113_(""); }

    /** getStyle */ Style m_7383_();

    /** copy */ MutableComponent m_6881_();

    /** getString */ @Override String getString();
}
