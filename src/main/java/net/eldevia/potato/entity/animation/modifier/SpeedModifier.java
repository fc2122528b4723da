/*
 * Plays its contained animations at a multiplied rate by converting frame and tick time into its
 * own scaled clock; a non-finite speed becomes 1.
 */
package net.eldevia.potato.entity.animation.modifier;

import net.eldevia.potato.entity.animation.TransformType;

import org.joml.Vector3f;

public class SpeedModifier extends AnimationModifier {

    private final float speed;

    private float lastPartialTick = 0f;
    private float shiftedDelta = 0f;

    public SpeedModifier(float speed) {
        if (Float.isFinite(speed)) {
            this.speed = speed;
        } else {
            this.speed = 1f;
        }

    }

    public float getSpeed() {
        return speed;
    }

    @Override
    public void setup(float partialTick) {
        float delta = partialTick - this.lastPartialTick;
        this.lastPartialTick = partialTick;
        step(delta);
    }

    @Override
    public void tick() {
        float delta = 1f - this.lastPartialTick;
        this.lastPartialTick = 0f;
        step(delta);
    }

    /**
     * Scaled time accumulates in shiftedDelta; each whole unit above 1 becomes a container tick
     * and the remainder becomes its partial tick. With speed 2: setup(0.3) leaves 0.6; setup(0.8)
     * adds 1.0 to reach 1.6, ticks once and keeps 0.6; the following tick() adds 0.4 and keeps
     * exactly 1.0.
     */
    protected void step(float delta) {
        delta *= getSpeed();
        delta += shiftedDelta;
        // update animation and shift depend on speed parameter
        while (delta > 1f) {
            --delta;
            super.tick(); // update animation immediately
        }
        super.setup(delta);
        shiftedDelta = delta;
    }

    @Override
    public Vector3f getTransform(String part, TransformType type, float partialTick, Vector3f original) {
        return super.getTransform(part, type, shiftedDelta, original);
    }
}
