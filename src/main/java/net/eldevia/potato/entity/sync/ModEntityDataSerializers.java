/*
 * Registers entity data serializers under the "potato" namespace through a Forge deferred
 * register. DOUBLE writes a Double as eight raw bytes and reads it back in the same order, so
 * entity data of that type can be synced.
 */
package net.eldevia.potato.entity.sync;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("unused")
public class ModEntityDataSerializers {

    /**
     * SERIALIZERS must be registered on the mod event bus, or DOUBLE never resolves.
     */
    public static final DeferredRegister<EntityDataSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.ENTITY_DATA_SERIALIZERS, "potato");

    // Synchronize Doubles.
    public static final RegistryObject<EntityDataSerializer<Double>> DOUBLE =
            SERIALIZERS.register("serializer_double", () -> EntityDataSerializer.m_238095_((FriendlyByteBuf buf, Double value) -> buf.writeDouble(value), (FriendlyByteBuf buf) -> buf.readDouble()));

}
