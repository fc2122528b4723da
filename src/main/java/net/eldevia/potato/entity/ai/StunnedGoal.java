/*
 * AI goal that claims the LOOK, JUMP, MOVE and TARGET flags, so no other goal that uses those
 * flags can run alongside it while EntityUtil reports the mob as stunned.
 */
package net.eldevia.potato.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.eldevia.potato.interfaces.ai.IStunUsableGoal;
import net.eldevia.potato.util.EntityUtil;

public class StunnedGoal extends Goal implements IStunUsableGoal {
    private final Mob mob;

    public StunnedGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.LOOK, Flag.JUMP, Flag.MOVE, Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        return EntityUtil.isStunned(mob);
    }

    @Override
    public boolean m_8045_() {
        // The continue check reuses the start check, so the goal runs exactly as long as the stun
        // lasts.
        return m_8036_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        mob.m_21573_().m_26573_();
        mob.m_21563_().m_24964_(mob.m_20182_());
    }
}
