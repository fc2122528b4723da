// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Bytes as the network would carry them: written in order, read back in the same order. */
public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private final DataInputStream in;

    public FriendlyByteBuf() { in = null; }
    public FriendlyByteBuf(byte[] data) { in = new DataInputStream(new ByteArrayInputStream(data)); }

    public byte[] toByteArray() { return bytes.toByteArray(); }
    /** The written bytes, ready to be read. */
    public FriendlyByteBuf flip() { return new FriendlyByteBuf(toByteArray()); }

    private interface IoWrite { void run() throws IOException; }
    private interface IoRead<T> { T get() throws IOException; }

    private FriendlyByteBuf w(IoWrite op) {
        try { op.run(); } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }

    private <T> T r(IoRead<T> op) {
        if (in == null) throw new IllegalStateException("This buffer is for writing");
        try { return op.get(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public FriendlyByteBuf writeByte(int v) { return w(() -> out.writeByte(v)); }
    public byte readByte() { return r(in::readByte); }
    public FriendlyByteBuf writeBoolean(boolean v) { return w(() -> out.writeBoolean(v)); }
    public boolean readBoolean() { return r(in::readBoolean); }
    public FriendlyByteBuf writeInt(int v) { return w(() -> out.writeInt(v)); }
    public int readInt() { return r(in::readInt); }
    public FriendlyByteBuf writeLong(long v) { return w(() -> out.writeLong(v)); }
    public long readLong() { return r(in::readLong); }
    public FriendlyByteBuf writeFloat(float v) { return w(() -> out.writeFloat(v)); }
    public float readFloat() { return r(in::readFloat); }
    public FriendlyByteBuf writeDouble(double v) { return w(() -> out.writeDouble(v)); }
    public double readDouble() { return r(in::readDouble); }

    /** writeVarInt */ public FriendlyByteBuf m_130130_(int v) { return writeInt(v); }
    /** readVarInt */ public int m_130242_() { return readInt(); }
    /** writeUtf */ public FriendlyByteBuf m_130070_(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        // The length is a fixed four-byte int with no size cap; the game writes a VarInt and
        // rejects strings over its maximum length.
        writeInt(b.length);
        return w(() -> out.write(b));
    }
    /** readUtf */ public String m_130277_() {
        int len = readInt();
        return new String(r(() -> in.readNBytes(len)), StandardCharsets.UTF_8);
    }
    /** writeResourceLocation */ public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }
    /** readResourceLocation */ public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }
    /** writeEnum */ public FriendlyByteBuf m_130068_(Enum<?> v) { return m_130130_(v.ordinal()); }
    /** readEnum */ public <T extends Enum<T>> T m_130066_(Class<T> cls) { return cls.getEnumConstants()[m_130242_()]; }
    /** writeOptional */ public <T> void m_236835_(Optional<T> v, BiConsumer<FriendlyByteBuf, T> writer) {
        writeBoolean(v.isPresent());
        v.ifPresent(x -> writer.accept(this, x));
    }
    /** readOptional */ public <T> Optional<T> m_236860_(Function<FriendlyByteBuf, T> reader) {
        return readBoolean() ? Optional.of(reader.apply(this)) : Optional.empty();
    }
    /** writeItem */ public FriendlyByteBuf m_130055_(ItemStack stack) {
        writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            m_130085_(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()));
            // The item goes by its registry name and the count as an int; the game sends the
            // numeric registry id and the count as one byte.
            writeInt(stack.m_41613_());
            m_130079_(stack.m_41783_());
        }
        return this;
    }
    /** readItem */ public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(m_130281_()), readInt());
        stack.m_41751_(m_130260_());
        return stack;
    }
    /** writeNbt (as its text form) */ public FriendlyByteBuf m_130079_(net.minecraft.nbt.CompoundTag tag) {
        writeBoolean(tag != null);
        // The tag travels as text; the game writes binary NBT, with an end-tag byte for null
        // instead of a boolean.
        return tag == null ? this : m_130070_(tag.toString());
    }
    /** readNbt */ public net.minecraft.nbt.CompoundTag m_130260_() {
        return readBoolean() ? net.minecraft.nbt.TagParser.m_129359_(m_130277_()) : null;
    }
}
