/*
 * Base for containers that rewrite the transforms produced by their animations; it keeps a
 * reference to the layer it belongs to and by default never asks for removal.
 */
package net.eldevia.potato.entity.animation.modifier;

import net.eldevia.potato.entity.animation.AnimationContainer;
import net.eldevia.potato.entity.animation.AnimationLayer;

import org.jetbrains.annotations.Nullable;

public abstract class AnimationModifier extends AnimationContainer {

    @Nullable
    protected AnimationLayer layer;

    public AnimationModifier() {
        super(null);
    }

    public void setLayer(@Nullable AnimationLayer layer) {
        this.layer = layer;
    }

    public boolean shouldRemove() {
        return false;
    }
}
