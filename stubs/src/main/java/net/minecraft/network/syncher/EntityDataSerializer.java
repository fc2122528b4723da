// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.network.syncher;

import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.network.FriendlyByteBuf;

public interface EntityDataSerializer<T> {
    /** write */ void m_6856_(FriendlyByteBuf buf, T value);

    /** read */ T m_6709_(FriendlyByteBuf buf);

    /** copy */ default T m_7020_(T value) { return value; }

    /** simple */ static <T> EntityDataSerializer<T> m_238095_(BiConsumer<FriendlyByteBuf, T> writer, Function<FriendlyByteBuf, T> reader) {
        return new EntityDataSerializer<>() {
            @Override public void m_6856_(FriendlyByteBuf buf, T value) { writer.accept(buf, value); }
            @Override public T m_6709_(FriendlyByteBuf buf) { return reader.apply(buf); }
        };
    }
}
