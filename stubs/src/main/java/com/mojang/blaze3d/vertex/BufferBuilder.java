// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** A vertex buffer that keeps every finished vertex, so what was drawn can be counted and read. */
public class BufferBuilder implements VertexConsumer {
    public record Vertex(float x, float y, float z, int r, int g, int b, int a, float u, float v, int overlayU, int overlayV, int lightU, int lightV, float nx, float ny, float nz) {}

    private final List<Vertex> vertices = new ArrayList<>();
    private float x, y, z, u, v, nx, ny, nz;
    private int r = 255, g = 255, b = 255, a = 255, overlayU, overlayV, lightU, lightV;

    public BufferBuilder() {}
    /**
     * The capacity is ignored here, while the game's builder sizes its byte buffer from it; this
     * stub stores vertices in a growing list instead.
     */
    public BufferBuilder(int capacity) {}

    @Override public VertexConsumer m_5483_(double x, double y, double z) { this.x = (float) x; this.y = (float) y; this.z = (float) z; return this; }
    @Override public VertexConsumer m_6122_(int r, int g, int b, int a) { this.r = r; this.g = g; this.b = b; this.a = a; return this; }
    @Override public VertexConsumer m_7421_(float u, float v) { this.u = u; this.v = v; return this; }
    @Override public VertexConsumer m_7122_(int u, int v) { overlayU = u; overlayV = v; return this; }
    @Override public VertexConsumer m_7120_(int u, int v) { lightU = u; lightV = v; return this; }
    @Override public VertexConsumer m_5601_(float x, float y, float z) { nx = x; ny = y; nz = z; return this; }
    @Override public void m_5752_() { vertices.add(new Vertex(x, y, z, r, g, b, a, u, v, overlayU, overlayV, lightU, lightV, nx, ny, nz)); }

    public List<Vertex> vertices() { return vertices; }
}
