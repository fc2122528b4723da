/*
 * Plays a client AnimationDefinition on top of an incoming transform: tick advances a whole-tick
 * counter, and getTransform converts tickCount plus partialTick at 50 per tick and adds the
 * sampled keyframe value to a copy of the input. Animations whose f_232256_() is false stop once
 * tickCount passes duration; setPaused freezes progress, and isSmoothLoop picks the loop sampler
 * for looping ones.
 */
package net.eldevia.potato.entity.animation.player;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.eldevia.potato.entity.animation.IEntityAnimation;
import net.eldevia.potato.entity.animation.TransformType;
import net.eldevia.potato.entity.animation.util.ClientAnimationUtil;

import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class ClientAnimationPlayer implements IEntityAnimation {

    protected final AnimationDefinition animation;
    protected final int duration;

    protected int tickCount;
    protected boolean pausePartialTick;
    protected boolean running = true;
    protected boolean paused;

    /**
     * Smooth loop sampling; only takes effect for looping animations.
     */
    protected boolean isSmoothLoop;

    public ClientAnimationPlayer(AnimationDefinition animation) {
        this(animation, 0);
    }

    public ClientAnimationPlayer(AnimationDefinition animation, int startTick) {
        this(animation, startTick, false);
    }

    public ClientAnimationPlayer(AnimationDefinition animation, int startTick, boolean smoothLoop) {
        this.animation = animation;
        this.tickCount = startTick;
        // Length in ticks: f_232255_() scaled by 20 ticks per second and passed through
        // Mth.m_14167_.
        this.duration = Mth.m_14167_(animation.f_232255_() * 20.0F);
        this.isSmoothLoop = smoothLoop;
    }

    @Override
    public boolean isActive() {
        return running;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void setup(float partialTick) {
        // no-op
    }

    @Override
    public void tick() {
        // A stopped player ignores ticks, yet getTransform still samples at its last tickCount.
        if (running) {
            // Pausing takes effect at the next tick: only then does pausePartialTick switch,
            // making getTransform drop partialTick so the pose holds on a whole tick.
            if (isPaused()) {
                // we keep paused animation in current position
                pausePartialTick = true;
            } else {
                pausePartialTick = false;
                tickCount++;
                if (tickCount > duration && !animation.f_232256_()) {
                    // stop not looping animation immediately
                    stop();
                }
            }
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void stop() {
        this.running = false;
    }

    @Override
    public Vector3f getTransform(String part, TransformType type, float partialTick, Vector3f original) {
        if (pausePartialTick) {
            // we keep paused animation in current position
            partialTick = 0f;
        }
        // Example: tickCount 3 with partialTick 0.5 samples at time 175.
        long time = (long) ((tickCount + partialTick) * 50.0F);
        if (isSmoothLoop && animation.f_232256_()) {
            return original.add(ClientAnimationUtil.getLoopAnimValue(animation, part, type, time, 1f), new Vector3f());
        }
        return original.add(ClientAnimationUtil.getDefaultAnimValue(animation, part, type, time, 1f), new Vector3f());
    }
}
