/*
 * Plays one animation through an ordered chain of modifiers. Each modifier's animation is the next
 * modifier, and the last one's is the layer's own animation, so calls go only to the first
 * modifier and flow down the chain. With no modifiers, the layer forwards directly to its
 * animation. Any change to the list or to the animation relinks the chain.
 */
package net.eldevia.potato.entity.animation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.eldevia.potato.entity.animation.modifier.AnimationModifier;
import net.eldevia.potato.entity.animation.modifier.FadeModifier;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class AnimationLayer implements IEntityAnimation {
    private final List<AnimationModifier> modifiers = new ArrayList<>();
    private @Nullable IEntityAnimation anim;

    public AnimationLayer() {
        this(null);
    }

    public AnimationLayer(@Nullable IEntityAnimation anim, AnimationModifier... modifiers) {
        this.anim = anim;
        this.modifiers.addAll(Arrays.stream(modifiers).toList());
        // Each modifier gets a back-reference to this layer before the chain is linked.
        this.modifiers.forEach(modifier -> modifier.setLayer(this));
        linkModifiers();
    }

    @Override
    public boolean isActive() {
        if (!modifiers.isEmpty()) {
            return modifiers.get(0).isActive();
        } else return anim != null && anim.isActive();
    }

    @Override
    public void setup(float partialTick) {
        if (!modifiers.isEmpty()) {
            modifiers.get(0).setup(partialTick);
        } else if (anim != null) {
            anim.setup(partialTick);
        }
    }

    @Override
    public void tick() {
        for (int i = 0; i < modifiers.size(); i++) {
            // After a removal the index steps back so the element shifted into slot i is checked
            // too. For example, with [A, B] and A removed, B moves to index 0 and is tested next.
            if (modifiers.get(i).shouldRemove()) removeModifier(i--);
        }
        if (!modifiers.isEmpty()) {
            modifiers.get(0).tick();
        } else if (anim != null) {
            anim.tick();
        }
    }

    @Override
    public Vector3f getTransform(String part, TransformType type, float partialTick, Vector3f original) {
        if (!modifiers.isEmpty()) {
            return modifiers.get(0).getTransform(part, type, partialTick, original);
        } else if (anim != null) {
            return anim.getTransform(part, type, partialTick, original);
        } else return original;
    }

    public @Nullable IEntityAnimation getAnimation() {
        return anim;
    }

    public void setAnimation(@Nullable IEntityAnimation anim) {
        this.anim = anim;
        linkModifiers();
    }

    public void setAnimFade(@Nullable IEntityAnimation anim) {
        setAnimFade(anim, FadeModifier.create(8));
    }

    public void setAnimFade(@Nullable IEntityAnimation anim, FadeModifier fade) {
        setAnimFade(anim, fade, false);
    }

    public void setAnimFade(@Nullable IEntityAnimation anim, FadeModifier fade, boolean alwaysFade) {
        // Since && binds tighter than ||, a fade is added when alwaysFade is set or when the
        // current animation exists and is active. The fade starts from the old animation and goes
        // to the front of the chain before the new animation replaces it.
        if (alwaysFade || getAnimation() != null && getAnimation().isActive()) {
            fade.setBeginAnim(getAnimation());
            addModifierBefore(fade);
        }
        setAnimation(anim);
    }

    public void addModifierBefore(AnimationModifier modifier) {
        addModifier(modifier, 0);
    }

    public void addModifierLast(AnimationModifier modifier) {
        addModifier(modifier, modifiers.size());
    }

    public void addModifier(AnimationModifier modifier, int index) {
        modifier.setLayer(this);
        modifiers.add(index, modifier);
        linkModifiers();
    }

    public void removeModifier(int index) {
        modifiers.remove(index);
        linkModifiers();
    }

    /**
     * Rebuilds the chain. For [A, B, C], A points to B, B to C, and C to the layer's animation; an
     * empty list links nothing.
     */
    protected void linkModifiers() {
        Iterator<AnimationModifier> iterator = modifiers.iterator();

        if (iterator.hasNext()) {
            AnimationModifier modifier = iterator.next();
            while (iterator.hasNext()) {
                AnimationModifier next = iterator.next();
                modifier.setAnimation(next);
                modifier = next;
            }
            modifier.setAnimation(anim);
        }
    }
}
