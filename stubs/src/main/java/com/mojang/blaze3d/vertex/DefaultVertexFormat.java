// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package com.mojang.blaze3d.vertex;

/** The vertex formats the game's render types use. */
public class DefaultVertexFormat {
    /** NEW_ENTITY */ public static final VertexFormat f_85812_ = new VertexFormat("Position", "Color", "UV0", "UV1", "UV2", "Normal");
    /** POSITION_COLOR */ public static final VertexFormat f_85815_ = new VertexFormat("Position", "Color");
    /** POSITION_TEX */ public static final VertexFormat f_85817_ = new VertexFormat("Position", "UV0");
}
