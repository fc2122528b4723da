// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    /** INFINITE_DURATION */ public static final int f_267414_ = -1;
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public MobEffectInstance(MobEffect effect) { this(effect, 0, 0); }
    public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier, ambient, visible, visible); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    /** getEffect */ public MobEffect m_19544_() { return effect; }
    /** getDuration */ public int m_19557_() { return duration; }
    /** getAmplifier */ public int m_19564_() { return amplifier; }
    /** isAmbient */ public boolean m_19571_() { return ambient; }
    /** isVisible */ public boolean m_19572_() { return visible; }
    /** showIcon */ public boolean m_19575_() { return showIcon; }
    /** isInfiniteDuration */ public boolean m_267577_() { return duration == f_267414_; }

    /** update: a stronger or longer instance replaces this one's values */
    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && !m_267577_() && (other.m_267577_() || other.duration > duration)) {
            duration = other.duration;
            changed = true;
        }
        // Copies ambient whenever it differs. The game only lets an update turn an ambient
        // instance non-ambient, unless the duration also changed, so here a later ambient instance
        // can make a non-ambient one ambient.
        if (other.ambient != ambient || other.visible != visible || other.showIcon != showIcon) {
            ambient = other.ambient;
            visible = other.visible;
            showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    /** tick: applies the effect when due; false once it runs out */
    public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
        // onUpdate is never run here. The game runs it when a weaker hidden instance takes over at
        // expiry, and this stub keeps no hidden instance.
        if (m_267577_() || duration > 0) {
            if (effect.m_6584_(m_267577_() ? 1 : duration, amplifier)) effect.m_6742_(entity, amplifier);
            if (!m_267577_()) --duration;
        }
        return m_267577_() || duration > 0;
    }

    /** save */ public CompoundTag m_19555_(CompoundTag tag) {
        tag.m_128359_("forge:id", String.valueOf(BuiltInRegistries.f_256974_.m_7981_(effect)));
        tag.m_128344_("Amplifier", (byte) amplifier);
        tag.m_128405_("Duration", duration);
        tag.m_128379_("Ambient", ambient);
        tag.m_128379_("ShowParticles", visible);
        tag.m_128379_("ShowIcon", showIcon);
        return tag;
    }

    /** load */ public static MobEffectInstance m_19560_(CompoundTag tag) {
        MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(new ResourceLocation(tag.m_128461_("forge:id")));
        return effect == null ? null : new MobEffectInstance(effect, tag.m_128451_("Duration"), tag.m_128445_("Amplifier"),
                tag.m_128471_("Ambient"), tag.m_128471_("ShowParticles"), tag.m_128471_("ShowIcon"));
    }

    @Override public boolean equals(Object o) {
        return o instanceof MobEffectInstance i && i.effect == effect && i.duration == duration && i.amplifier == amplifier && i.ambient == ambient && i.visible == visible && i.showIcon == showIcon;
    }
    @Override public int hashCode() { return (effect.hashCode() * 31 + duration) * 31 + amplifier; }
    @Override public String toString() { return effect.m_19481_() + " x " + (amplifier + 1) + ", Duration: " + (m_267577_() ? "infinite" : duration); }
}
