/*
 * An empty marker interface; implementing it only tags a type.
 */
package net.eldevia.potato.interfaces.entity;

public interface INoDamI {}
