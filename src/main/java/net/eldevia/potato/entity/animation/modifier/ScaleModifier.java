/*
 * Scales the effect of its contained animations by a time-based factor: scaleFunc receives ticks
 * since creation plus partialTick, where 0 keeps the input and 1 gives the full result.
 */
package net.eldevia.potato.entity.animation.modifier;

import java.util.function.Function;

import net.eldevia.potato.entity.animation.TransformType;

import org.joml.Vector3f;

public class ScaleModifier extends AnimationModifier {

    private final Function<Float, Float> scaleFunc;
    private int tickCount;

    public ScaleModifier(Function<Float, Float> scaleFunc) {
        this.scaleFunc = scaleFunc;
    }

    @Override
    public void tick() {
        super.tick();
        ++tickCount;
    }

    @Override
    public Vector3f getTransform(String part, TransformType type, float partialTick, Vector3f original) {
        Vector3f vec = super.getTransform(part, type, partialTick, original);
        float time = tickCount + partialTick;
        // This lerp writes into and returns the passed-in vector.
        return original.lerp(vec, scaleFunc.apply(time));
    }
}
