// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** rotate (a rotation of n steps) */ public int m_55949_(int rotation, int steps) {
        return switch (this) {
            case CLOCKWISE_90 -> (rotation + steps / 4) % steps;
            case CLOCKWISE_180 -> (rotation + steps / 2) % steps;
            case COUNTERCLOCKWISE_90 -> (rotation + steps * 3 / 4) % steps;
            default -> rotation;
        };
    }
}
