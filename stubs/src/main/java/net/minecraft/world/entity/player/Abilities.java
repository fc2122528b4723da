// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.player;

public class Abilities {
    /** invulnerable */ public boolean f_35934_;
    /** instabuild */ public boolean f_35937_;
}
