// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package com.mojang.blaze3d.vertex;

import java.util.List;

/** The elements each vertex of a buffer carries, by name. */
public class VertexFormat {
    private final List<String> elements;

    public VertexFormat(String... elements) { this.elements = List.of(elements); }

    @Override public String toString() { return "format" + elements; }

    /** How the vertices join into primitives. */
    public enum Mode { QUADS }
}
