package net.eldevia.potato.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.eldevia.potato.sound.GlobalSoundInstance;

public class ModSoundUtil {
    /**
     * Plays only when the local player is in the same dimension as the level; otherwise, or with
     * no player, nothing happens.
     */
    public static void playGlobalSound(Level level, SoundEvent sound, SoundSource category, float volume, float pitch) {
        final LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if(player != null && player.m_9236_().m_46472_() == level.m_46472_())
            Minecraft.m_91087_().m_91106_().m_120367_(new GlobalSoundInstance(sound, category, volume, pitch));
    }
}
