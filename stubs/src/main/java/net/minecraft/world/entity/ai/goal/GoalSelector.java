// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Starts the goals that can run, by priority, each holding its flags; stops the ones that cannot go on. */
public class GoalSelector {
    private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
        @Override public boolean m_8036_() { return false; }
    });
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    /** addGoal */ public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
    /** getRunningGoals */ public java.util.stream.Stream<WrappedGoal> m_25386_() { return availableGoals.stream().filter(WrappedGoal::m_7620_); }
    /** getAvailableGoals */ public Set<WrappedGoal> m_148105_() { return availableGoals; }

    /** goalContainsAnyFlags */
    private static boolean m_186075_(WrappedGoal goal, EnumSet<Goal.Flag> flags) {
        for (Goal.Flag f : goal.m_7684_()) if (flags.contains(f)) return true;
        return false;
    }

    /** goalCanBeReplacedForAllFlags */
    private static boolean m_186077_(WrappedGoal goal, Map<Goal.Flag, WrappedGoal> locked) {
        for (Goal.Flag f : goal.m_7684_()) if (!locked.getOrDefault(f, NO_GOAL).m_26002_(goal)) return false;
        return true;
    }

    /** tick */
    public void m_25373_() {
        for (WrappedGoal goal : availableGoals) {
            if (goal.m_7620_() && (m_186075_(goal, disabledFlags) || !goal.m_8045_())) goal.m_8041_();
        }
        lockedFlags.entrySet().removeIf(e -> !e.getValue().m_7620_());
        for (WrappedGoal goal : availableGoals) {
            if (!goal.m_7620_() && !m_186075_(goal, disabledFlags) && m_186077_(goal, lockedFlags) && goal.m_8036_()) {
                for (Goal.Flag f : goal.m_7684_()) {
                    WrappedGoal old = lockedFlags.getOrDefault(f, NO_GOAL);
                    old.m_8041_();
                    lockedFlags.put(f, goal);
                }
                goal.m_8056_();
            }
        }
        for (WrappedGoal goal : availableGoals) if (goal.m_7620_()) goal.m_8037_();
    }
}
