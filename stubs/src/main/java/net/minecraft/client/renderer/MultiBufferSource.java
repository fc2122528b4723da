// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;
import java.util.Map;

/** Where renderers get their vertex buffers, one per render type. */
public interface MultiBufferSource {
    /** getBuffer */ VertexConsumer m_6299_(RenderType type);

    /** Hands out one recording buffer per render type (the fixed one when the type has one) and keeps them until the batch ends, so what was drawn can be counted. */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> fixedBuffers;
        private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();
        private int drawn;

        public BufferSource() { this(Map.of()); }
        public BufferSource(Map<RenderType, BufferBuilder> fixedBuffers) { this.fixedBuffers = fixedBuffers; }

        @Override public VertexConsumer m_6299_(RenderType type) { return buffers.computeIfAbsent(type, t -> fixedBuffers.containsKey(t) ? fixedBuffers.get(t) : new BufferBuilder()); }
        /** endBatch: what the buffers hold is drawn, and they are emptied */ public void m_109911_() {
            // Counted and cleared only; Minecraft draws each buffer with its render state.
            buffers.values().forEach(b -> { drawn += b.vertices().size(); b.vertices().clear(); });
            buffers.clear();
        }

        public Map<RenderType, BufferBuilder> buffers() { return buffers; }
        /** The vertices given so far, drawn or still held. */
        public int vertexTotal() { return drawn + buffers.values().stream().mapToInt(b -> b.vertices().size()).sum(); }
        public int vertexCount(RenderType type) { BufferBuilder b = buffers.get(type); return b == null ? 0 : b.vertices().size(); }
    }
}
