/*
 * Wraps two doubles as particle options tied to a given ParticleType. Both values keep the order
 * value1 then value2 in every form. In buffers they are two doubles. In command text each is led
 * by a space. In the codec they are the required fields "value1" and "value2". The type always
 * comes from the caller, never from the data.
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

public class ParticleOption2 implements ParticleOptions {

    private final ParticleType<ParticleOption2> type;
    private final double value1;
    private final double value2;

    public ParticleOption2(ParticleType<ParticleOption2> type, double value1, double value2) {
        this.type = type;
        this.value1 = value1;
        this.value2 = value2;
    }

    public double getValue1() {
        return this.value1;
    }

    public double getValue2() {
        return this.value2;
    }

    public ParticleType<ParticleOption2> m_6012_() {
        return this.type;
    }

    public void m_7711_(FriendlyByteBuf pBuffer) {
        // m_6507_ reads value1 first, so these two writes must stay in this order.
        pBuffer.writeDouble(this.value1);
        pBuffer.writeDouble(this.value2);
    }

    public String m_5942_() {
        // Prints the type and both values to two places, so 0.25 and 3 show as "0.25 3.00".
        return String.format(Locale.ROOT, "%s %.2f %.2f", BuiltInRegistries.f_257034_.m_7981_(this.type), this.value1, this.value2);
    }

    public static Codec<ParticleOption2> codec(ParticleType<ParticleOption2> pParticleType) {
        // Both fields are required; the type passed in is attached to every decoded option.
        return RecordCodecBuilder.create(instance -> instance.group(Codec.DOUBLE.fieldOf("value1").forGetter(pParticle -> pParticle.value1), Codec.DOUBLE.fieldOf("value2").forGetter(pParticle -> pParticle.value2)).apply(instance, (pValue1, pValue2) -> new ParticleOption2(pParticleType, pValue1, pValue2)));
    }

    public static final ParticleOptions.Deserializer<ParticleOption2> DESERIALIZER = new ParticleOptions.Deserializer<ParticleOption2>() {
        public ParticleOption2 m_5739_(ParticleType<ParticleOption2> pParticleType, StringReader pReader) throws CommandSyntaxException {
            // Text after the type must be a space, a number, a space and a number; any missing
            // space throws CommandSyntaxException from expect.
            pReader.expect(' ');
            final double value1 = pReader.readDouble();

            pReader.expect(' ');
            final double value2 = pReader.readDouble();

            return new ParticleOption2(pParticleType, value1, value2);
        }

        public ParticleOption2 m_6507_(ParticleType<ParticleOption2> pParticleType, FriendlyByteBuf pBuffer) {
            // Reads in the order m_7711_ writes.
            final double value1 = pBuffer.readDouble();
            final double value2 = pBuffer.readDouble();

            return new ParticleOption2(pParticleType, value1, value2);
        }
    };
}
