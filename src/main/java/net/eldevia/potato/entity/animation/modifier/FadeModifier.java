/*
 * Cross-fades from a starting animation, or from the incoming transform, to this container's own
 * result over a fixed number of ticks. tick and setup drive both the container and the start
 * animation, and getTransform blends the two with an alpha supplied by the subclass. shouldRemove
 * reports true once the fade's tick count reaches its duration. The static create methods build
 * anonymous subclasses from an easing function.
 */
package net.eldevia.potato.entity.animation.modifier;

import java.util.function.Function;

import net.eldevia.potato.entity.animation.IEntityAnimation;
import net.eldevia.potato.entity.animation.TransformType;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public abstract class FadeModifier extends AnimationModifier {

    /**
     * Fade length in ticks; with zero, shouldRemove is true at once and progress comes out
     * infinite or NaN, so the blend is skipped.
     */
    protected int duration;
    protected int tickCount;
    @Nullable
    protected IEntityAnimation beginAnim;

    protected FadeModifier(int duration) {
        this.duration = duration;
    }

    @Override
    public boolean shouldRemove() {
        return tickCount >= duration;
    }

    public void setBeginAnim(@Nullable IEntityAnimation anim) {
        this.beginAnim = anim;
    }

    @Override
    public boolean isActive() {
        // Stays active while the start animation still runs, even if the container itself has
        // nothing active.
        return super.isActive() || (beginAnim != null && beginAnim.isActive());
    }

    @Override
    public void setup(float partialTick) {
        super.setup(partialTick);
        if (beginAnim != null) {
            beginAnim.setup(partialTick);
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (beginAnim != null) {
            beginAnim.tick();
        }
        ++tickCount;
    }

    @Override
    public Vector3f getTransform(String part, TransformType type, float partialTick, Vector3f original) {
        float progress = getProgress(partialTick);

        Vector3f vec = super.getTransform(part, type, partialTick, original);
        // Example: duration 10, tickCount 4 and partialTick 0.5 give progress 0.45; with linear
        // easing the result lies 45% of the way from the start value to the container's value. At
        // progress 1 or more the container's value is returned unblended.
        if (progress < 1f) {
            if (beginAnim != null && beginAnim.isActive()) {
                original = beginAnim.getTransform(part, type, partialTick, original);
            }
            float alpha = getAlpha(part, type, progress);
            return original.lerp(vec, alpha, new Vector3f());
        }

        return vec;
    }

    protected float getProgress(float partialTick) {
        return (tickCount + partialTick) / duration;
    }

    protected abstract float getAlpha(String part, TransformType type, float progress);

    //======= SIMPLE WAY TO CREATE =======

    public static FadeModifier create(int duration) {
        return create(duration, progress -> progress);
    }

    public static FadeModifier create(int duration, Function<Float, Float> easing) {
        return new FadeModifier(duration) {
            @Override
            protected float getAlpha(String part, TransformType type, float progress) {
                return easing.apply(progress); // full custom easing function
            }
        };
    }

    public static FadeModifier create(int duration, EasingFunction easing) {
        return new FadeModifier(duration) {
            @Override
            protected float getAlpha(String part, TransformType type, float progress) {
                return easing.apply(part, type, progress); // part or type based easing
            }
        };
    }

    @FunctionalInterface
    public interface EasingFunction {
        float apply(String part, TransformType type, float progress);
    }
}
