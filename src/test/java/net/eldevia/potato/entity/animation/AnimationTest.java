/*
 * Checks the server animation player and animation layers against a hand-built one-second looping
 * keyframe animation, reading the root part's position at partial tick 0.
 */
package net.eldevia.potato.entity.animation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.eldevia.potato.entity.animation.modifier.SpeedModifier;
import net.eldevia.potato.entity.animation.player.ServerAnimationPlayer;
import net.eldevia.potato.server_model.animation.AnimationChannel;
import net.eldevia.potato.server_model.animation.AnimationDefinition;
import net.eldevia.potato.server_model.animation.Keyframe;
import net.eldevia.potato.server_model.animation.KeyframeAnimations;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class AnimationTest {
    /** A one-second loop that hops in its first half and rests for the second. */
    static final AnimationDefinition HOP_THEN_REST = AnimationDefinition.Builder.withLength(1F).looping()
        .addAnimation("root", new AnimationChannel(AnimationChannel.Targets.POSITION,
            new Keyframe(0F, KeyframeAnimations.posVec(0F, 0F, 0F), AnimationChannel.Interpolations.LINEAR),
            new Keyframe(0.25F, KeyframeAnimations.posVec(0F, 32F, 0F), AnimationChannel.Interpolations.LINEAR),
            new Keyframe(0.5F, KeyframeAnimations.posVec(0F, 0F, 0F), AnimationChannel.Interpolations.LINEAR)
        )).build();

    /**
     * Reads root's y position at partial tick 0 into a fresh vector; takes any IEntityAnimation,
     * so players and layers compare directly.
     */
    static float rootY(IEntityAnimation animation) {
        return animation.getTransform("root", TransformType.POSITION, 0F, new Vector3f()).y;
    }

    @Test
    void aSmoothLoopRestsAfterItsLastKeyframe() {
        // Starting at tick 15 of a 20-tick second puts it at 0.75 s, past the last keyframe at 0.5
        // s, so y is back at 0.
        assertEquals(0F, rootY(new ServerAnimationPlayer(HOP_THEN_REST, 15, true)), "at 0.75 s");
    }

    @Test
    void modifiersGivenToALayerReachItsAnimation() {
        // The layer wraps a player that starts at tick 0, with a speed modifier of 2.
        AnimationLayer layer = new AnimationLayer(new ServerAnimationPlayer(HOP_THEN_REST), new SpeedModifier(2F));
        assertTrue(layer.isActive());
        layer.tick();
        // One layer tick at speed 2 must match a player built at tick 2, within 1e-6.
        assertEquals(rootY(new ServerAnimationPlayer(HOP_THEN_REST, 2)), rootY(layer), 1e-6F, "two ticks in one");
    }
}
