// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.material;

public class MapColor {
    /** COLOR_PURPLE */ public static final MapColor f_283875_ = new MapColor(0x7F3FB2);
    public final int col;

    public MapColor(int col) { this.col = col; }
}
