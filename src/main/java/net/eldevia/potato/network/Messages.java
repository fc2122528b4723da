/*
 * Sets up the mod's SimpleChannel and its two server-to-client messages. register must run before
 * any message is sent, and sendToPlayer routes a message to one player's connection.
 */
package net.eldevia.potato.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel and the messages the server sends to clients.
 */
public class Messages {
    /**
     * Client and server accept each other's channel only when both report this exact version.
     */
    private static final String PROTOCOL = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("potato", "main"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

    public static void register() {
        int id = 0;
        CHANNEL.messageBuilder(ShakeCameraMessage.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(ShakeCameraMessage::encode).decoder(ShakeCameraMessage::new)
                .consumerMainThread(ShakeCameraMessage::handle).add();
        // Ids are handed out in order from 0, so both sides must register in the same order; the
        // last message uses id without incrementing it.
        CHANNEL.messageBuilder(PlayGlobalSoundMessage.class, id, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(PlayGlobalSoundMessage::encode).decoder(PlayGlobalSoundMessage::new)
                .consumerMainThread(PlayGlobalSoundMessage::handle).add();
    }

    public static <M> void sendToPlayer(M message, ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
