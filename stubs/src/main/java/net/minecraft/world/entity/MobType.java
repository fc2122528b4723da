// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity;

public class MobType {
    /** UNDEFINED */ public static final MobType f_21640_ = new MobType();
}
