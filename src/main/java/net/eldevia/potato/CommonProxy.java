/*
 * Holds sound-playing and camera-shake hooks. Their bodies are empty here, so calls through this
 * type have no effect.
 */
package net.eldevia.potato;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;

public class CommonProxy {
    public void handlePlayGlobalSound(SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void handleShakeCamera(Vec3 position, double radius, float amount, int duration, int fade) {}
}
