/*
 * AI goal that runs while the mob has the stunned effect, claims look, jump, move and target
 * control, and ticks on every game tick. Each tick it stops the mob's other running goals, ends
 * the current navigation path and aims the mob's look at its own position.
 */
package net.eldevia.potato.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.eldevia.potato.effect.ModMobEffects;

public class StunnedMobHandler extends Goal {

    private final Mob mob;

    public StunnedMobHandler(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.LOOK, Flag.JUMP, Flag.MOVE, Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_21023_(ModMobEffects.STUNNED.get());
    }

    @Override
    public boolean m_8045_() {
        return m_8036_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        mob.m_6274_().m_21962_();
        // Stop every other goal while the mob is stunned
        mob.f_21345_.m_25386_().forEach(goal -> {
            if (!(goal.m_26015_() instanceof StunnedMobHandler)) {
                goal.m_8041_();
            }
        });
        mob.m_21573_().m_26573_();
        mob.m_21563_().m_24964_(mob.m_20182_());
    }
}
