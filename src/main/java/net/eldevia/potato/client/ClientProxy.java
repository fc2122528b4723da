/*
 * Client-side overrides of the proxy's sound and camera-shake handlers, each forwarding its
 * arguments to SoundUtil or CameraShake together with the client's current level.
 */
package net.eldevia.potato.client;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.CommonProxy;
import net.eldevia.potato.client.camera.CameraShake;
import net.eldevia.potato.util.SoundUtil;

public class ClientProxy extends CommonProxy {

    @Override
    public void handlePlayGlobalSound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        Level level = Minecraft.m_91087_().f_91073_;
        // A null level drops the request here and in handleShakeCamera; nothing is queued, so
        // calls made while no level exists have no effect.
        if (level != null) {
            SoundUtil.playGlobalSound(level, sound, source, volume, pitch);
        }
    }

    @Override
    public void handleShakeCamera(Vec3 pos, double radius, float amount, int duration, int fade) {
        Level level = Minecraft.m_91087_().f_91073_;
        if (level != null) {
            CameraShake.add(level, pos, radius, amount, duration, fade);
        }
    }

}
