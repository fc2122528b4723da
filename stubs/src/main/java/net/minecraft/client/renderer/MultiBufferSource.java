// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;
import java.util.Map;

/** Where renderers get their vertex buffers, one per render type. */
public interface MultiBufferSource {
    /** getBuffer */ VertexConsumer m_6299_(RenderType type);

    /** Hands out one recording buffer per render type and keeps them, so what was drawn can be counted. */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        @Override public VertexConsumer m_6299_(RenderType type) { return buffers.computeIfAbsent(type, t -> new BufferBuilder()); }

        public Map<RenderType, BufferBuilder> buffers() { return buffers; }
        public int vertexCount(RenderType type) { BufferBuilder b = buffers.get(type); return b == null ? 0 : b.vertices().size(); }
        public Map<RenderType, Integer> vertexCounts() {
            Map<RenderType, Integer> counts = new LinkedHashMap<>();
            buffers.forEach((t, b) -> counts.put(t, b.vertices().size()));
            return counts;
        }
    }
}
