/*
 * Lets an entity expose the EntityAnimation that drives its model parts.
 */
package net.eldevia.potato.entity.animation;

public interface IAnimatedEntity {
    EntityAnimation getAnimation();
}
