// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.phys;

public class Vec2 {
    /** x */ public final float f_82470_;
    /** y */ public final float f_82471_;

    public Vec2(float x, float y) { f_82470_ = x; f_82471_ = y; }

    @Override public String toString() { return "(" + f_82470_ + ", " + f_82471_ + ")"; }
}
