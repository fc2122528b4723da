package net.eldevia.potato.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;
import net.eldevia.potato.PotatoLib;

/**
 * Tells a client to play a sound at full volume wherever its player stands. The sound goes by its
 * id, so one that is not registered plays too.
 */
public record PlayGlobalSoundMessage(SoundEvent sound, SoundSource source, float volume, float pitch) {
    /**
     * Reads in the order encode writes: sound id, source, volume, pitch.
     */
    public PlayGlobalSoundMessage(FriendlyByteBuf buf) {
        this(SoundEvent.m_262824_(buf.m_130281_()), buf.m_130066_(SoundSource.class), buf.readFloat(), buf.readFloat());
    }

    /**
     * Any change here needs the same change in the reading constructor and a new protocol string
     * in Messages.
     */
    public void encode(FriendlyByteBuf buf) {
        buf.m_130085_(sound.m_11660_());
        buf.m_130068_(source);
        buf.writeFloat(volume);
        buf.writeFloat(pitch);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        PotatoLib.PROXY.handlePlayGlobalSound(sound, source, volume, pitch);
    }
}
