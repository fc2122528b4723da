// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** mirror (a rotation of n steps) */ public int m_54843_(int rotation, int steps) {
        int half = steps / 2;
        int r = rotation > half ? rotation - steps : rotation;
        return switch (this) {
            case FRONT_BACK -> (steps - r) % steps;
            case LEFT_RIGHT -> (half - r + steps) % steps;
            default -> rotation;
        };
    }
}
