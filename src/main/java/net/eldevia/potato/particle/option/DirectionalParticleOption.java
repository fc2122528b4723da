/*
 * Carries an optional direction plus four doubles, serving as the options for
 * DIRECTIONAL_RING_PULSE. The same data moves in three forms. A packet buffer is written by
 * m_7711_ and read by the DESERIALIZER's m_6507_. Command text is read by its m_5739_ and printed
 * by m_5942_. A codec is built per type by codec. The four doubles can be filled from a
 * Quaternionf and turned back into one with getQuaternion.
 */
package net.eldevia.potato.particle.option;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;
import java.util.Optional;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;

public class DirectionalParticleOption implements ParticleOptions {

    private final ParticleType<DirectionalParticleOption> type;
    /**
     * Kept as an empty Optional rather than null when no direction is given; the nullable
     * constructor and getDirection convert at the edges.
     */
    private final Optional<Direction> direction;
    private final double value1;
    private final double value2;
    private final double value3;
    private final double value4;

    /**
     * Copies the quaternion's x, y, z and w, in that order, into value1 to value4; float widens to
     * double without loss.
     */
    public DirectionalParticleOption(ParticleType<DirectionalParticleOption> type, @Nullable Direction direction, final Quaternionf quat) {
        this(type, direction, quat.x, quat.y, quat.z, quat.w);
    }

    public DirectionalParticleOption(ParticleType<DirectionalParticleOption> type, @Nullable Direction direction, double value1, double value2, double value3, double value4) {
        this(type, Optional.ofNullable(direction), value1, value2, value3, value4);
    }

    public DirectionalParticleOption(ParticleType<DirectionalParticleOption> type, Optional<Direction> direction, double value1, double value2, double value3, double value4) {
        this.type = type;
        this.direction = direction;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    /**
     * Returns null when the option was built without a direction.
     */
    @Nullable
    public Direction getDirection() {
        return this.direction.orElse(null);
    }

    public Optional<Direction> getDirectionOptional() {
        return this.direction;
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
     * Rebuilds from value1 to value4 as x, y, z, w, so a quaternion given to the first constructor
     * comes back with the same components.
     */
    public Quaternionf getQuaternion() {
        return new Quaternionf(value1, value2, value3, value4);
    }

    public ParticleType<DirectionalParticleOption> m_6012_() {
        return this.type;
    }

    /**
     * Writes the direction Optional first, then value1 to value4. m_6507_ below reads in the same
     * order, so the two must change together.
     */
    public void m_7711_(FriendlyByteBuf pBuffer) {
        pBuffer.m_236835_(this.direction, FriendlyByteBuf::m_130068_);
        pBuffer.writeDouble(this.value1);
        pBuffer.writeDouble(this.value2);
        pBuffer.writeDouble(this.value3);
        pBuffer.writeDouble(this.value4);
    }

    /**
     * Prints the type, then the direction, or "null" when it is empty, then the four values
     * rounded to two places, so 0.7071 appears as 0.71.
     */
    public String m_5942_() {
        return String.format(Locale.ROOT, "%s %s %.2f %.2f %.2f %.2f", BuiltInRegistries.f_257034_.m_7981_(this.type), this.direction.orElse(null), this.value1, this.value2, this.value3, this.value4);
    }

    /**
     * The "direction" field is optional and decodes to empty when missing, while all four value
     * fields are required. The type is not part of the data but comes from the argument.
     */
    public static Codec<DirectionalParticleOption> codec(ParticleType<DirectionalParticleOption> pParticleType) {
        return RecordCodecBuilder.create(instance -> instance.group(Direction.f_175356_.optionalFieldOf("direction").forGetter(pParticle -> pParticle.direction), Codec.DOUBLE.fieldOf("value1").forGetter(pParticle -> pParticle.value1), Codec.DOUBLE.fieldOf("value2").forGetter(pParticle -> pParticle.value2), Codec.DOUBLE.fieldOf("value3").forGetter(pParticle -> pParticle.value3), Codec.DOUBLE.fieldOf("value4").forGetter(pParticle -> pParticle.value4)).apply(instance, (pDirection, pValue1, pValue2, pValue3, pValue4) -> new DirectionalParticleOption(pParticleType, pDirection, pValue1, pValue2, pValue3, pValue4)));
    }

    public static final ParticleOptions.Deserializer<DirectionalParticleOption> DESERIALIZER = new ParticleOptions.Deserializer<DirectionalParticleOption>() {
        public DirectionalParticleOption m_5739_(ParticleType<DirectionalParticleOption> pParticleType, StringReader pReader) throws CommandSyntaxException {
            // Each field must be led by one space: expect throws CommandSyntaxException otherwise,
            // and readDouble does the same on a non-number.
            pReader.expect(' ');
            // The string read here goes to Direction.m_122402_, and its result passes through the
            // nullable constructor, which wraps it with Optional.ofNullable.
            final Direction direction = Direction.m_122402_(pReader.readString());

            pReader.expect(' ');
            final double value1 = pReader.readDouble();

            pReader.expect(' ');
            final double value2 = pReader.readDouble();

            pReader.expect(' ');
            final double value3 = pReader.readDouble();

            pReader.expect(' ');
            final double value4 = pReader.readDouble();

            return new DirectionalParticleOption(pParticleType, direction, value1, value2, value3, value4);
        }

        public DirectionalParticleOption m_6507_(ParticleType<DirectionalParticleOption> pParticleType, FriendlyByteBuf pBuffer) {
            // Reads the optional direction in the same position where m_7711_ writes it, ahead of
            // the four doubles.
            final Optional<Direction> direction = pBuffer.m_236860_((buffer) -> buffer.m_130066_(Direction.class));
            final double value1 = pBuffer.readDouble();
            final double value2 = pBuffer.readDouble();
            final double value3 = pBuffer.readDouble();
            final double value4 = pBuffer.readDouble();

            return new DirectionalParticleOption(pParticleType, direction, value1, value2, value3, value4);
        }
    };
}
