// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.Arrays;
import net.minecraft.util.StringRepresentable;
import org.joml.Quaternionf;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    /** CODEC */ public static final Codec<Direction> f_175356_ = Codec.STRING.xmap(Direction::m_122402_, Direction::m_7912_);
    private final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    /** byName: null for an unknown name */
    public static Direction m_122402_(String name) {
        // An unknown name gives null here, as in the game. The codec above decodes through this
        // method, so an unknown name decodes to null instead of the error the game's codec
        // reports.
        return Arrays.stream(values()).filter(d -> d.m_7912_().equals(name)).findFirst().orElse(null);
    }

    /** getStepX */ public int m_122429_() { return x; }
    /** getStepY */ public int m_122430_() { return y; }
    /** getStepZ */ public int m_122431_() { return z; }

    /** getRotation: the rotation that turns UP into this direction */
    public Quaternionf m_253075_() {
        return switch (this) {
            case DOWN -> new Quaternionf().rotationX((float) Math.PI);
            case UP -> new Quaternionf();
            case NORTH -> new Quaternionf().rotationXYZ((float) Math.PI / 2, 0, (float) Math.PI);
            case SOUTH -> new Quaternionf().rotationX((float) Math.PI / 2);
            case WEST -> new Quaternionf().rotationXYZ((float) Math.PI / 2, 0, (float) Math.PI / 2);
            case EAST -> new Quaternionf().rotationXYZ((float) Math.PI / 2, 0, -(float) Math.PI / 2);
        };
    }

    @Override public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        /** choose */ public double m_6150_(double x, double y, double z) { return this == X ? x : this == Y ? y : z; }
        @Override public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }
    }
}
