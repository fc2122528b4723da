/*
 * Wraps one swappable animation and forwards every call to it. With none set, it reports itself
 * inactive, does nothing on setup or tick, and returns the input transform unchanged.
 */
package net.eldevia.potato.entity.animation;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class AnimationContainer implements IEntityAnimation {
    protected @Nullable IEntityAnimation anim;

    public AnimationContainer() {

    }

    public AnimationContainer(@Nullable IEntityAnimation anim) {
        this.anim = anim;
    }

    public @Nullable IEntityAnimation getAnimation() {
        return anim;
    }

    public void setAnimation(@Nullable IEntityAnimation anim) {
        this.anim = anim;
    }

    @Override
    public boolean isActive() {
        return anim != null && anim.isActive();
    }

    @Override
    public void setup(float partialTick) {
        if (anim != null) anim.setup(partialTick);
    }

    @Override
    public void tick() {
        if (anim != null) anim.tick();
    }

    @Override
    public Vector3f getTransform(String part, TransformType type, float partialTick, Vector3f original) {
        if (anim != null) {
            // Callers hold the container rather than the animation, so the animation can be
            // swapped through setAnimation without them noticing.
            return anim.getTransform(part, type, partialTick, original);
        } else return original;
    }
}
