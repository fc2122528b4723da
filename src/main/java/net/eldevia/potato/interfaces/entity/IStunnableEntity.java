/*
 * Declares stun state and stun-source operations for entities, plus two static helpers.
 * checkStunnedGoal adds a StunnedGoal to a mob's goal selector when none is there.
 * spawnStunParticles emits orbiting stun particles whose centre and removal test are suppliers
 * tied to the entity, so they are re-read after spawning.
 */
package net.eldevia.potato.interfaces.entity;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.entity.ai.StunnedGoal;
import net.eldevia.potato.particle.ModParticles;
import net.eldevia.potato.particle.option.OrbitingParticleOption;
import net.eldevia.potato.util.EntityUtil;

public interface IStunnableEntity {

    boolean potato_isStunned();

    boolean potato_hasStunParticles();

    List<ResourceLocation> potato_getStunSources();

    void potato_addStunSource(ResourceLocation source);

    void potato_removeStunSource(ResourceLocation source);

    void potato_updateStun();

    /** Checks if the stunned goal is added, if not it will add it. Returns whether the stunned goal was already present. */
    static boolean checkStunnedGoal(Mob mob) {
        // Unwraps each wrapped goal and tests for a StunnedGoal, so repeated calls do not stack
        // copies; true means one was already present.
        if (mob.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).noneMatch(StunnedGoal.class::isInstance)) {
            // Priority -1 is lower than any zero-or-above priority given to other goals.
            mob.f_21345_.m_25352_(-1, new StunnedGoal(mob));
            return false;
        }
        return true;
    }

    static void spawnStunParticles(Entity entity) {
        Level level = entity.m_9236_();
        if (level.f_46443_) {
            float width = entity.m_20205_();

            // Emits a particle only when this field is a multiple of 3, such as 0, 3 or 6, so
            // roughly one call in three.
            if (entity.f_19797_ % 3 == 0) {
                // The supplier recomputes the orbit centre from the entity on each call rather
                // than fixing it now.
                Supplier<Vec3> orbitPos = () -> entity.m_20182_().m_193103_(Direction.Axis.Y, entity.m_20227_(1.2));
                // Half the width scaled by 0.9 plus 0.2 times a random draw; width 0.6 with a draw
                // of 0.5 gives 0.3 × 1.0 = 0.3.
                double orbitDistance = (width / 2) * (0.9 + level.f_46441_.m_188501_() * 0.2);
                // Re-evaluated later, so the particle is removed once the entity's m_6084_ check
                // fails or EntityUtil.isStunned returns false.
                Supplier<Boolean> remove = () -> !entity.m_6084_() || !EntityUtil.isStunned(entity);
                ParticleOptions particle = new OrbitingParticleOption(ModParticles.STUNNED.get(), orbitPos, orbitDistance, remove);
                level.m_7106_(particle, entity.m_20185_(), entity.m_20227_(1.2), entity.m_20189_(), 0, 0, 0);
            }
        }
    }

}
