/*
 * Builds a single-shot, non-looping sound with no distance attenuation. It is placed at the
 * camera's position, with 0.5 added on each axis, and carries the given volume and pitch.
 */
package net.eldevia.potato.sound;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.NotNull;

public class GlobalSoundInstance extends AbstractSoundInstance {
    public GlobalSoundInstance(@NotNull SoundEvent sound, @NotNull SoundSource source, float volume, float pitch) {
        super(sound.m_11660_(), source, RandomSource.m_216327_());
        this.f_119573_ = volume;
        this.f_119574_ = pitch;
        // The camera position is read only once, here in the constructor, and is not updated by
        // anything in this class.
        final Camera camera = Minecraft.m_91087_().f_91063_.m_109153_();
        f_119575_ = camera.m_90588_().m_123341_() + 0.5;
        f_119576_ = camera.m_90588_().m_123342_() + 0.5;
        f_119577_ = camera.m_90588_().m_123343_() + 0.5;
        this.f_119578_ = false;
        this.f_119579_ = 0;
        this.f_119580_ = SoundInstance.Attenuation.NONE;
    }
}
