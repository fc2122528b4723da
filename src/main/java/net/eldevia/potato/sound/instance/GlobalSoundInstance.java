/*
 * A client sound with no attenuation whose three position fields are set from getPos() at
 * construction and again on each m_7788_ call, so it never stays at a fixed world point.
 */
package net.eldevia.potato.sound.instance;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public class GlobalSoundInstance extends AbstractTickableSoundInstance {
    public GlobalSoundInstance(SoundEvent soundEvent, SoundSource soundSource, float volume, float pitch, RandomSource random) {
        super(soundEvent, soundSource, random);
        this.f_119573_ = volume;
        this.f_119574_ = pitch;
        // Each of the three position fields takes one coordinate of a fresh getPos() call, so the
        // camera is read once per field.
        this.f_119575_ = getPos().f_82479_;
        this.f_119576_ = getPos().f_82480_;
        this.f_119577_ = getPos().f_82481_;
        this.f_119578_ = false;
        this.f_119579_ = 0;
        this.f_119580_ = SoundInstance.Attenuation.NONE;
    }

    @Override
    public void m_7788_() {
        this.f_119575_ = getPos().f_82479_;
        this.f_119576_ = getPos().f_82480_;
        this.f_119577_ = getPos().f_82481_;

        // Once Minecraft.m_91087_().f_91073_ is null, m_119609_ is called after the position
        // update.
        if (Minecraft.m_91087_().f_91073_ == null) {
            this.m_119609_();
        }
    }

    // Just in front of the camera, so the sound always follows the listener
    private static Vec3 getPos() {
        Camera camera = Minecraft.m_91087_().f_91063_.m_109153_();
        Vec3 cameraPos = camera.m_90583_();
        // Adds the vector from two camera values, scaled by 0.01, to the camera position.
        return cameraPos.m_82549_(Vec3.m_82498_(camera.m_90589_(), camera.m_90590_()).m_82490_(0.01D));
    }
}
