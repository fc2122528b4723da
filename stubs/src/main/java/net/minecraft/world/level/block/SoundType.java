// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
    /** STONE */ public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);
    /** WOOL */ public static final SoundType f_56745_ = new SoundType(1.0F, 1.0F);
    /** AMETHYST */ public static final SoundType f_56725_ = new SoundType(1.0F, 1.0F);
    private final float volume, pitch;

    public SoundType(float volume, float pitch) { this.volume = volume; this.pitch = pitch; }

}
