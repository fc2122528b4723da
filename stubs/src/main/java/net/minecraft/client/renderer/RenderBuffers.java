// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenHashMap;
import net.minecraft.Util;

/** The buffers a frame draws into: a fixed buffer for each glint type (the block sheets are left out), and a buffer source over them. */
public class RenderBuffers {
    private final Object2ObjectLinkedOpenHashMap<RenderType, BufferBuilder> fixedBuffers = Util.m_137469_(new Object2ObjectLinkedOpenHashMap<>(), map -> {
        m_110101_(map, RenderType.m_110481_());
        m_110101_(map, RenderType.m_110484_());
        m_110101_(map, RenderType.m_110490_());
        m_110101_(map, RenderType.m_110493_());
        m_110101_(map, RenderType.m_110487_());
        m_110101_(map, RenderType.m_110496_());
        m_110101_(map, RenderType.m_110499_());
    });
    /**
     * Minecraft also keeps crumbling and outline buffer sources besides this one.
     */
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource(fixedBuffers);

    /** put */ private static void m_110101_(Object2ObjectLinkedOpenHashMap<RenderType, BufferBuilder> map, RenderType type) { map.put(type, new BufferBuilder(type.m_110507_())); }

    /** bufferSource */ public MultiBufferSource.BufferSource m_110104_() { return bufferSource; }
}
