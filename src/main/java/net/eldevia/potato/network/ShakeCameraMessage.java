/*
 * Carries a camera shake from server to client: encode writes the fields, the buffer constructor
 * reads them back in the same order, and handle passes them on to PotatoLib.PROXY.
 */
package net.eldevia.potato.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import net.eldevia.potato.PotatoLib;

/**
 * Tells a client to shake its camera around a position.
 */
public record ShakeCameraMessage(Vec3 position, double radius, float amount, int duration, int fade) {
    public ShakeCameraMessage(FriendlyByteBuf buf) {
        // Reads x, y, z, radius, amount, duration and fade in exactly the order encode writes
        // them, 44 bytes in all; changing one side without the other shifts every later field.
        this(new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readDouble(), buf.readFloat(), buf.readInt(), buf.readInt());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(position.f_82479_);
        buf.writeDouble(position.f_82480_);
        buf.writeDouble(position.f_82481_);
        buf.writeDouble(radius);
        buf.writeFloat(amount);
        buf.writeInt(duration);
        buf.writeInt(fade);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        PotatoLib.PROXY.handleShakeCamera(position, radius, amount, duration, fade);
    }
}
