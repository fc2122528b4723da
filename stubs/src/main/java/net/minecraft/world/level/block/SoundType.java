// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block;


public class SoundType {
    /** WOOL */ public static final SoundType f_56745_ = new SoundType();
    /** AMETHYST */ public static final SoundType f_56725_ = new SoundType();

    private SoundType() {}

}
