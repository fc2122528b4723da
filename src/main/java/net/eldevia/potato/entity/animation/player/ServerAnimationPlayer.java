/*
 * Counterpart not marked client-only that plays a server_model AnimationDefinition: tickCount
 * grows by one per unpaused tick, sampling time is (tickCount + partialTick) times 50, and
 * ServerAnimationUtil's value for that time is added to a copy of the input. A non-looping
 * animation stops once tickCount exceeds its length in ticks; a looping one with isSmoothLoop set
 * uses the loop sampler.
 */
package net.eldevia.potato.entity.animation.player;

import net.minecraft.util.Mth;
import net.eldevia.potato.entity.animation.IEntityAnimation;
import net.eldevia.potato.entity.animation.TransformType;
import net.eldevia.potato.entity.animation.util.ServerAnimationUtil;
import net.eldevia.potato.server_model.animation.AnimationDefinition;

import org.joml.Vector3f;

public class ServerAnimationPlayer implements IEntityAnimation {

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

    public ServerAnimationPlayer(AnimationDefinition animation) {
        this(animation, 0);
    }

    public ServerAnimationPlayer(AnimationDefinition animation, int startTick) {
        this(animation, startTick, false);
    }

    public ServerAnimationPlayer(AnimationDefinition animation, int startTick, boolean smoothLoop) {
        this.animation = animation;
        this.tickCount = startTick;
        // lengthInSeconds() times 20 ticks per second, passed through Mth.m_14167_.
        this.duration = Mth.m_14167_(animation.lengthInSeconds() * 20.0F);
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
        if (running) {
            // setPaused only changes a flag; the freeze of partialTick starts at the following
            // tick and lifts at the first unpaused one.
            if (isPaused()) {
                // we keep paused animation in current position
                pausePartialTick = true;
            } else {
                pausePartialTick = false;
                tickCount++;
                // The comparison is strict, so a non-looping animation of duration 40 is still
                // running after tick 40 and stops on tick 41.
                if (tickCount > duration && !animation.looping()) {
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
    public Vector3f getTransform(String part, TransformType type,  float partialTick, Vector3f original) {
        if (pausePartialTick) {
            // we keep paused animation in current position
            partialTick = 0f;
        }
        // With tickCount 10 and partialTick 0.25 the sampling time is 512 after truncation.
        long time = (long) ((tickCount + partialTick) * 50.0F);
        if (isSmoothLoop && animation.looping()) {
            return original.add(ServerAnimationUtil.getLoopAnimValue(animation, part, type, time, 1f), new Vector3f());
        }
        return original.add(ServerAnimationUtil.getDefaultAnimValue(animation, part, type, time, 1f), new Vector3f());
    }
}
