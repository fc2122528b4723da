package net.eldevia.potato.interfaces.ai;

/** Interface for goals that should run while stunned. */
public interface IStunUsableGoal {}
