package net.eldevia.potato.interfaces.entity;

/** Prevents the entity from getting its name set by a renaming tag. */
public interface INoRenaming {}
