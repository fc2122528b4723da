/*
 * Wraps four doubles as particle options tied to a given ParticleType; ModParticles registers
 * RING_PULSE with this class. The four values can be taken from a Quaternionf and rebuilt as one
 * by getQuaternion. Across buffers, command text and the codec they always keep the order value1
 * to value4. In buffers the DESERIALIZER's m_6507_ reads them and m_7711_ writes them. In text
 * m_5739_ parses them and m_5942_ prints them. In the codec they are four required fields. The
 * type comes from the caller, never from the data.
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

import org.joml.Quaternionf;

public class ParticleOption4 implements ParticleOptions {

    private final ParticleType<ParticleOption4> type;
    private final double value1;
    private final double value2;
    private final double value3;
    private final double value4;

    /**
     * Stores the quaternion's x, y, z and w as value1 to value4; float widens to double without
     * loss.
     */
    public ParticleOption4(ParticleType<ParticleOption4> type, final Quaternionf quat) {
        this(type, quat.x, quat.y, quat.z, quat.w);
    }

    public ParticleOption4(ParticleType<ParticleOption4> type, double value1, double value2, double value3, double value4) {
        this.type = type;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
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

    public double getValue4() {
        return this.value4;
    }

    /**
     * Uses value1 to value4 as x, y, z, w, the same order as the quaternion constructor. So an
     * option built from the identity quaternion (0, 0, 0, 1) gives back (0, 0, 0, 1).
     */
    public Quaternionf getQuaternion() {
        return new Quaternionf(value1, value2, value3, value4);
    }

    public ParticleType<ParticleOption4> m_6012_() {
        return this.type;
    }

    public void m_7711_(FriendlyByteBuf pBuffer) {
        // m_6507_ reads the four doubles in this same order, so the writes and the reads must
        // change together.
        pBuffer.writeDouble(this.value1);
        pBuffer.writeDouble(this.value2);
        pBuffer.writeDouble(this.value3);
        pBuffer.writeDouble(this.value4);
    }

    public String m_5942_() {
        // Prints the type and the four values to two places, so the identity quaternion shows as
        // "0.00 0.00 0.00 1.00"; text round trips lose precision past two decimals.
        return String.format(Locale.ROOT, "%s %.2f %.2f %.2f %.2f", BuiltInRegistries.f_257034_.m_7981_(this.type), this.value1, this.value2, this.value3, this.value4);
    }

    public static Codec<ParticleOption4> codec(ParticleType<ParticleOption4> pParticleType) {
        // All four fields are required; every decoded option takes the type passed to this
        // factory.
        return RecordCodecBuilder.create(instance -> instance.group(Codec.DOUBLE.fieldOf("value1").forGetter(pParticle -> pParticle.value1), Codec.DOUBLE.fieldOf("value2").forGetter(pParticle -> pParticle.value2), Codec.DOUBLE.fieldOf("value3").forGetter(pParticle -> pParticle.value3), Codec.DOUBLE.fieldOf("value4").forGetter(pParticle -> pParticle.value4)).apply(instance, (pValue1, pValue2, pValue3, pValue4) -> new ParticleOption4(pParticleType, pValue1, pValue2, pValue3, pValue4)));
    }

    public static final ParticleOptions.Deserializer<ParticleOption4> DESERIALIZER = new ParticleOptions.Deserializer<ParticleOption4>() {
        public ParticleOption4 m_5739_(ParticleType<ParticleOption4> pParticleType, StringReader pReader) throws CommandSyntaxException {
            // Each value must be led by one space; expect throws CommandSyntaxException on a
            // missing space and readDouble on a non-number.
            pReader.expect(' ');
            final double value1 = pReader.readDouble();

            pReader.expect(' ');
            final double value2 = pReader.readDouble();

            pReader.expect(' ');
            final double value3 = pReader.readDouble();

            pReader.expect(' ');
            final double value4 = pReader.readDouble();

            return new ParticleOption4(pParticleType, value1, value2, value3, value4);
        }

        public ParticleOption4 m_6507_(ParticleType<ParticleOption4> pParticleType, FriendlyByteBuf pBuffer) {
            // Reads value1 to value4 in the order m_7711_ writes them.
            final double value1 = pBuffer.readDouble();
            final double value2 = pBuffer.readDouble();
            final double value3 = pBuffer.readDouble();
            final double value4 = pBuffer.readDouble();

            return new ParticleOption4(pParticleType, value1, value2, value3, value4);
        }
    };
}
