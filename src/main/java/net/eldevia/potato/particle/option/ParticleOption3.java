/*
 * Wraps three doubles as particle options tied to a given ParticleType; ModParticles registers
 * ALTAR_PULSE with this class. The values keep the order value1, value2, value3 across all three
 * forms. In buffers they are three doubles, read back by the DESERIALIZER's m_6507_. In command
 * text each is led by a space, parsed by m_5739_. In the codec they are three required fields. The
 * type always comes from the caller.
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

public class ParticleOption3 implements ParticleOptions {

    private final ParticleType<ParticleOption3> type;
    private final double value1;
    private final double value2;
    private final double value3;

    public ParticleOption3(ParticleType<ParticleOption3> type, double value1, double value2, double value3) {
        this.type = type;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    public double getValue1() {
        return this.value1;
    }

    public double getValue2() {
        return this.value2;
    }

    public double getValue3() {
        return this.value3;
    }

    public ParticleType<ParticleOption3> m_6012_() {
        return this.type;
    }

    public void m_7711_(FriendlyByteBuf pBuffer) {
        // Write order must match the reads in m_6507_ below; swapping two lines would silently
        // exchange the values on the receiving side.
        pBuffer.writeDouble(this.value1);
        pBuffer.writeDouble(this.value2);
        pBuffer.writeDouble(this.value3);
    }

    public String m_5942_() {
        // Prints the type and the three values to two places, so 1, 0.5 and 0 show as "1.00 0.50
        // 0.00".
        return String.format(Locale.ROOT, "%s %.2f %.2f %.2f", BuiltInRegistries.f_257034_.m_7981_(this.type), this.value1, this.value2, this.value3);
    }

    public static Codec<ParticleOption3> codec(ParticleType<ParticleOption3> pParticleType) {
        // All three fields are required; the decoded option takes the type given to this factory.
        return RecordCodecBuilder.create(instance -> instance.group(Codec.DOUBLE.fieldOf("value1").forGetter(pParticle -> pParticle.value1), Codec.DOUBLE.fieldOf("value2").forGetter(pParticle -> pParticle.value2), Codec.DOUBLE.fieldOf("value3").forGetter(pParticle -> pParticle.value3)).apply(instance, (pValue1, pValue2, pValue3) -> new ParticleOption3(pParticleType, pValue1, pValue2, pValue3)));
    }

    public static final ParticleOptions.Deserializer<ParticleOption3> DESERIALIZER = new ParticleOptions.Deserializer<ParticleOption3>() {
        public ParticleOption3 m_5739_(ParticleType<ParticleOption3> pParticleType, StringReader pReader) throws CommandSyntaxException {
            // Each of the three numbers must follow a single space; expect throws
            // CommandSyntaxException when one is missing.
            pReader.expect(' ');
            final double value1 = pReader.readDouble();

            pReader.expect(' ');
            final double value2 = pReader.readDouble();

            pReader.expect(' ');
            final double value3 = pReader.readDouble();

            return new ParticleOption3(pParticleType, value1, value2, value3);
        }

        public ParticleOption3 m_6507_(ParticleType<ParticleOption3> pParticleType, FriendlyByteBuf pBuffer) {
            // Reads value1, value2, value3 in the order m_7711_ writes them.
            final double value1 = pBuffer.readDouble();
            final double value2 = pBuffer.readDouble();
            final double value3 = pBuffer.readDouble();

            return new ParticleOption3(pParticleType, value1, value2, value3);
        }
    };
}
