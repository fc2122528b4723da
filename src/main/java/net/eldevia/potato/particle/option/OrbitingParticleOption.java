/*
 * Holds an orbit distance and, for options built in code, a supplier for the orbit's centre and a
 * supplier for a removal condition; STUNNED uses this class. Only the distance is written by
 * m_7711_, printed by m_5942_, encoded by the codec and read back by both deserializer methods. So
 * every option rebuilt from a buffer, from text or by the codec has null suppliers.
 */
package net.eldevia.potato.particle.option;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class OrbitingParticleOption implements ParticleOptions {

    private final ParticleType<OrbitingParticleOption> type;
    /**
     * May be null: the two-argument constructor and every decoding path leave it unset, so callers
     * of getOrbitPos must check.
     */
    @Nullable
    private final Supplier<Vec3> orbitPos;
    private final double orbitDistance;
    /**
     * Null under the same conditions as orbitPos; the four-argument constructor lets either
     * supplier be null on its own.
     */
    @Nullable
    private final Supplier<Boolean> removeCondition;

    /**
     * All three decoding paths use this constructor, so options they produce never carry
     * suppliers.
     */
    public OrbitingParticleOption(ParticleType<OrbitingParticleOption> type, double orbitDistance) {
        this(type, null, orbitDistance, null);
    }

    public OrbitingParticleOption(ParticleType<OrbitingParticleOption> type, @Nullable Supplier<Vec3> orbitPos, double orbitDistance, @Nullable Supplier<Boolean> removeCondition) {
        this.type = type;
        this.orbitPos = orbitPos;
        this.orbitDistance = orbitDistance;
        this.removeCondition = removeCondition;
    }

    public ParticleType<OrbitingParticleOption> m_6012_() {
        return this.type;
    }

    @Nullable
    public Supplier<Vec3> getOrbitPos() {
        return orbitPos;
    }

    public double getOrbitDistance() {
        return orbitDistance;
    }

    @Nullable
    public Supplier<Boolean> getRemoveCondition() {
        return removeCondition;
    }

    @Override
    public void m_7711_(FriendlyByteBuf pBuffer) {
        // The suppliers stay out of the buffer; this single double is all that m_6507_ reads back.
        pBuffer.writeDouble(this.orbitDistance);
    }

    @Override
    @SuppressWarnings("deprecation")
    public String m_5942_() {
        // Prints the type and the distance to two places, so 1.5 shows as 1.50.
        return String.format(Locale.ROOT, "%s %.2f", BuiltInRegistries.f_257034_.m_7981_(this.type), this.orbitDistance);
    }

    /**
     * Encodes the single field "orbitDistance"; decoding needs it present and yields an option
     * with null suppliers.
     */
    public static Codec<OrbitingParticleOption> codec(ParticleType<OrbitingParticleOption> pParticleType) {
        return RecordCodecBuilder.create(
                instance -> instance.group(
                        Codec.DOUBLE.fieldOf("orbitDistance").forGetter(pParticle -> pParticle.orbitDistance)
                ).apply(instance, pOrbitDistance -> new OrbitingParticleOption(pParticleType, pOrbitDistance))
        );
    }

    public static final ParticleOptions.Deserializer<OrbitingParticleOption> DESERIALIZER = new ParticleOptions.Deserializer<OrbitingParticleOption>() {
        public OrbitingParticleOption m_5739_(ParticleType<OrbitingParticleOption> pParticleType, StringReader pReader) throws CommandSyntaxException {
            // The distance must follow a space, or expect throws CommandSyntaxException.
            pReader.expect(' ');
            final double orbitDistance = pReader.readDouble();
            return new OrbitingParticleOption(pParticleType, orbitDistance);
        }

        public OrbitingParticleOption m_6507_(ParticleType<OrbitingParticleOption> pParticleType, FriendlyByteBuf pBuffer) {
            final double orbitDistance = pBuffer.readDouble();
            return new OrbitingParticleOption(pParticleType, orbitDistance);
        }
    };
}
