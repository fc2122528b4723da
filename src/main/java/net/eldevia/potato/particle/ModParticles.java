/*
 * Declares the mod's particle types on a Forge deferred register under the "potato" namespace.
 * Four types carry custom option objects and are built through the private register helper. The
 * helper pairs each type with its option class's text deserializer and a codec factory. MOB_SHADOW
 * is a plain SimpleParticleType. Each RegistryObject field is only a handle until the register
 * creates its entry.
 */
package net.eldevia.potato.particle;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eldevia.potato.particle.option.DirectionalParticleOption;
import net.eldevia.potato.particle.option.OrbitingParticleOption;
import net.eldevia.potato.particle.option.ParticleOption3;
import net.eldevia.potato.particle.option.ParticleOption4;

public class ModParticles {

    /**
     * Every field below adds to this register, and static fields initialise in source order, so
     * the register must stay declared first.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "potato");

    public static final RegistryObject<ParticleType<ParticleOption4>> RING_PULSE = register("ring_pulse", false, ParticleOption4.DESERIALIZER, ParticleOption4::codec);
    public static final RegistryObject<ParticleType<DirectionalParticleOption>> DIRECTIONAL_RING_PULSE = register("directional_ring_pulse", false, DirectionalParticleOption.DESERIALIZER, DirectionalParticleOption::codec);
    /**
     * Of the four types built through the helper, ALTAR_PULSE is the only one given true for the
     * flag passed as ParticleType's first constructor argument.
     */
    public static final RegistryObject<ParticleType<ParticleOption3>> ALTAR_PULSE = register("altar_pulse", true, ParticleOption3.DESERIALIZER, ParticleOption3::codec);
    public static final RegistryObject<ParticleType<OrbitingParticleOption>> STUNNED = register("stunned", false, OrbitingParticleOption.DESERIALIZER, OrbitingParticleOption::codec);
    /**
     * The particle's x speed carries the index of the queued MobShadowRenderer entry it draws.
     */
    public static final RegistryObject<SimpleParticleType> MOB_SHADOW = PARTICLE_TYPES.register("mob_shadow", () -> new SimpleParticleType(true));

    private static <T extends ParticleOptions> RegistryObject<ParticleType<T>> register(String id, boolean overrideLimiter, ParticleOptions.Deserializer<T> pDeserializer, Function<ParticleType<T>, Codec<T>> pCodecGetter) {
        // The supplier builds an anonymous ParticleType subclass only when the register fills the
        // registry, and its m_7652_ override is where the codec is supplied.
        return PARTICLE_TYPES.register(id, () -> new ParticleType<T>(overrideLimiter, pDeserializer) {
            @Override
            public Codec<T> m_7652_() {
                // Passing this instance to the factory binds every option the codec decodes to
                // this exact registered type.
                return pCodecGetter.apply(this);
            }
        });
    }
}
