// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT;

    /** getOpposite */ public HumanoidArm m_20828_() { return this == LEFT ? RIGHT : LEFT; }
}
