// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    /** location */ protected final ResourceLocation f_119571_;
    /** source */ protected final SoundSource f_119572_;
    /** volume, pitch */ protected float f_119573_ = 1.0F, f_119574_ = 1.0F;
    /** x, y, z */ protected double f_119575_, f_119576_, f_119577_;
    /** looping */ protected boolean f_119578_;
    /** delay */ protected int f_119579_;
    /** attenuation */ protected Attenuation f_119580_ = Attenuation.LINEAR;
    /** random */ protected final RandomSource f_235065_;

    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { this(sound.m_11660_(), source, random); }

    protected AbstractSoundInstance(ResourceLocation location, SoundSource source, RandomSource random) {
        f_119571_ = location;
        f_119572_ = source;
        f_235065_ = random;
    }

    @Override public ResourceLocation m_7904_() { return f_119571_; }
    @Override public SoundSource m_8070_() { return f_119572_; }
    @Override public boolean m_7775_() { return f_119578_; }
    @Override public int m_7766_() { return f_119579_; }
    /**
     * Volume and pitch are the bare fields here, while Minecraft multiplies them by values sampled
     * from the resolved sound.
     */
    @Override public float m_7769_() { return f_119573_; }
    @Override public float m_7783_() { return f_119574_; }
    @Override public double m_7772_() { return f_119575_; }
    @Override public double m_7780_() { return f_119576_; }
    @Override public double m_7778_() { return f_119577_; }
    @Override public Attenuation m_7438_() { return f_119580_; }
}
