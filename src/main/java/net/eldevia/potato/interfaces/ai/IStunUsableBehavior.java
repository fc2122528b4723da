package net.eldevia.potato.interfaces.ai;

/** Interface for behaviors that should run while stunned. */
public interface IStunUsableBehavior {}
