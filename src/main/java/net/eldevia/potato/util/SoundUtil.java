package net.eldevia.potato.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.eldevia.potato.network.Messages;
import net.eldevia.potato.network.PlayGlobalSoundMessage;
import net.eldevia.potato.sound.instance.GlobalSoundInstance;

public class SoundUtil {
    /**
     * Plays a sound that every player of the level hears at full volume wherever they stand. On
     * the server it is sent to each player of the level; on the client it plays only when the
     * local player is in the same dimension as the level; otherwise, or with no player, nothing
     * happens.
     */
    public static void playGlobalSound(Level level, SoundEvent sound, SoundSource category, float volume, float pitch) {
        // A server level never reaches the client branch below.
        if (level instanceof ServerLevel serverLevel) {
            // Each player gets a separate message; a level with no players sends none.
            for (ServerPlayer player : serverLevel.m_6907_())
                Messages.sendToPlayer(new PlayGlobalSoundMessage(sound, category, volume, pitch), player);
            return;
        }
        final LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // The dimension keys are compared with ==, so this relies on both sides returning the same
        // key instance.
        if(player != null && player.m_9236_().m_46472_() == level.m_46472_())
            Minecraft.m_91087_().m_91106_().m_120367_(new GlobalSoundInstance(sound, category, volume, pitch, RandomSource.m_216327_()));
    }
}
