package net.eldevia.potato.client.camera;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.network.Messages;
import net.eldevia.potato.network.ShakeCameraMessage;
import net.eldevia.potato.util.Easing;

/// A generic camera shake effect that can be triggered from both the server and client.
/// This is accomplished by telling the server to send a [ShakeCameraMessage] to each player in the world.
/// The client keeps a list of [Instance]s and each instance will determine the amount of shake
/// to apply to the camera.
public class CameraShake {
    /**
     * Client-side list of live shakes; add only appends, so whatever ticks these instances must
     * remove expired ones.
     */
    public static final List<Instance> INSTANCES = new ArrayList<>();

    /// Add an instance of camera shake at [pos] at the respective level.
    public static void add(Level level, Vec3 pos) {
        // Defaults: 16-block radius, 0.03 base amount, 10 full-strength ticks, then 5 fade ticks.
        add(level, pos, 16F, 0.03F, 10, 5);
    }

    /// Add an instance of camera shake at [pos] at the respective level.
    /// * [radius] - The distance from [pos] over which the shake fades out.
    /// * [amount] - The base camera shake amount.
    /// * [duration] - How long in ticks the shake stays at the full [amount].
    /// * [fade] - How long in ticks the shake then fades out, decreasing the [amount].
    /// > The shake is also scaled by the distance to [pos], eased with [Easing#outSine].
    public static void add(Level level, Vec3 pos, double radius, float amount, int duration, int fade) {
        // On the server nothing is stored locally; every player in the level gets a message,
        // however far from pos.
        if (level instanceof ServerLevel serverLevel) {
            for (var player : serverLevel.m_6907_())
                Messages.sendToPlayer(new ShakeCameraMessage(pos, radius, amount, duration, fade), player);
        } else if (level.f_46443_) {
            // A level that is neither a server level nor client-side adds nothing.
            INSTANCES.add(new Instance(pos, radius, amount, duration, fade));
        }
    }

    /**
     * One shake source; tickCount is advanced externally and compared against getDuration.
     */
    public static class Instance {
        private final Vec3 pos;
        private final double radius;
        private final float amount;
        private final int duration, fade;
        public int tickCount;

        Instance(Vec3 pos, double radius, float amount, int duration, int fade) {
            this.pos = pos;
            this.radius = radius;
            this.amount = amount;
            this.duration = duration;
            this.fade = fade;
        }

        /**
         * Total lifetime in ticks, e.g. 10 + 5 = 15 with the defaults.
         */
        public int getDuration() {
            return this.duration + this.fade;
        }

        public float getShakeAmount(Vec3 cameraPos, float partialTick) {
            var ticksDelta = this.tickCount + partialTick;

            // Fade runs linearly over fade + 1 ticks so it never divides by zero; with duration
            // 10, fade 5 at tick 13 this is 1 - 3/6 = 0.5.
            var fadeFactor = 1F - (ticksDelta - this.duration) / (this.fade + 1);
            // Full amount before duration ends, then scaled by the fade factor, which goes
            // negative once ticksDelta passes duration + fade + 1.
            var baseAmount = ticksDelta < this.duration ? this.amount : fadeFactor * this.amount;

            // 1 at pos, 0 at or beyond radius; e.g. 4 blocks away with radius 16 gives 0.75.
            var proximity = (float)(1 - Mth.m_14008_(this.pos.m_82554_(cameraPos) / this.radius, 0, 1));

            return baseAmount * Easing.outSine(proximity);
        }
    }
}
