// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** A mod's message channel: a message sent is encoded, then decoded and handled on the other side. */
public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, Registered<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    private record Registered<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                 BiConsumer<M, Supplier<NetworkEvent.Context>> handler, NetworkDirection direction) {}

    /**
     * The id is ignored: messages are told apart by class alone. Forge sends the id with each
     * packet to tell messages apart.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type, direction); }

    /**
     * The target is ignored: the message is encoded, decoded and handled in this process at once.
     * Forge sends it over the target player's connection.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, NetworkDirection.PLAY_TO_CLIENT); }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction) {
        Registered<M> r = (Registered<M>) messages.get(message.getClass());
        if (r == null) throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on channel " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        r.encoder().accept(message, buf);
        M received = r.decoder().apply(buf.flip());
        NetworkEvent.Context context = new NetworkEvent.Context(direction);
        r.handler().accept(received, () -> context);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        MessageBuilder(Class<M> type, NetworkDirection direction) { this.type = type; this.direction = direction; }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> e) { encoder = e; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> d) { decoder = d; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> h) {
            handler = (m, ctx) -> {
                ctx.get().enqueueWork(() -> h.accept(m, ctx));
                ctx.get().setPacketHandled(true);
            };
            return this;
        }
        public void add() { messages.put(type, new Registered<>(encoder, decoder, handler, direction)); }
    }
}
