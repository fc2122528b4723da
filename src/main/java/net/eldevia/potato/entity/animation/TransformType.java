/*
 * Selects which part vector a transform call handles: position, rotation or scale.
 */
package net.eldevia.potato.entity.animation;

public enum TransformType {
    POSITION, ROTATION, SCALE
}
