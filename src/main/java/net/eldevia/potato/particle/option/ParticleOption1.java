/*
 * Wraps one double as particle options tied to a given ParticleType. The value travels as a single
 * double in buffers, as one space-led number in command text, and as the "value1" field in the
 * codec. The type is always supplied by the caller rather than read from the data.
 */
package net.eldevia.potato.particle.option;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;

public class ParticleOption1 implements ParticleOptions {

    private final ParticleType<ParticleOption1> type;
    private final double value1;

    public ParticleOption1(ParticleType<ParticleOption1> type, double value1) {
        this.type = type;
        this.value1 = value1;
    }

    public double getValue1() {
        return this.value1;
    }

    public ParticleType<ParticleOption1> m_6012_() {
        return this.type;
    }

    public void m_7711_(FriendlyByteBuf pBuffer) {
        // m_6507_ below reads back exactly this one double.
        pBuffer.writeDouble(this.value1);
    }

    public String m_5942_() {
        // Prints the type and then the value to two places, so 2.5 shows as 2.50.
        return String.format(Locale.ROOT, "%s %.2f", BuiltInRegistries.f_257034_.m_7981_(this.type), this.value1);
    }

    public static Codec<ParticleOption1> codec(ParticleType<ParticleOption1> pParticleType) {
        // The decoded option takes the type passed in here, so each registered type needs its own
        // codec from this factory.
        return RecordCodecBuilder.create(instance -> instance.group(Codec.DOUBLE.fieldOf("value1").forGetter(pParticle -> pParticle.value1)).apply(instance, pValue1 -> new ParticleOption1(pParticleType, pValue1)));
    }

    public static final ParticleOptions.Deserializer<ParticleOption1> DESERIALIZER = new ParticleOptions.Deserializer<ParticleOption1>() {
        public ParticleOption1 m_5739_(ParticleType<ParticleOption1> pParticleType, StringReader pReader) throws CommandSyntaxException {
            // A space must come before the number; expect throws CommandSyntaxException when it is
            // missing, as readDouble does on a non-number.
            pReader.expect(' ');
            final double value1 = pReader.readDouble();

            return new ParticleOption1(pParticleType, value1);
        }

        public ParticleOption1 m_6507_(ParticleType<ParticleOption1> pParticleType, FriendlyByteBuf pBuffer) {
            final double value1 = pBuffer.readDouble();

            return new ParticleOption1(pParticleType, value1);
        }
    };
}
