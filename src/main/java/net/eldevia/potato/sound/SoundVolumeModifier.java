package net.eldevia.potato.sound;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Holds an ordered list of functions that modify the volume of a {@link SoundInstance}.
 */
@OnlyIn(Dist.CLIENT)
public class SoundVolumeModifier {
    /**
     * The list is plain and unsynchronized, so registration must not race with getModifiers.
     */
    private static final List<Modifier> MODIFIERS = new ArrayList<>();

    /**
     * Add a modifier for the volume of a {@link SoundInstance}.
     * @param priority Position in the modifier list the modifier is inserted at.
     * @param modifier Sound modifying function: <code>Modifier</code>.
     * @return Returns whether the modifier is contained in the list afterwards.
     */
    public static boolean register(int priority, Modifier modifier) {
        // Throws IndexOutOfBoundsException unless 0 <= priority <= current size. The same modifier
        // may be added more than once.
        MODIFIERS.add(priority, modifier);
        // After a successful add this is always true. A bad priority throws before reaching this
        // line.
        return MODIFIERS.contains(modifier);
    }

    /** Returns an immutable copy of the registered modifiers. */
    public static List<Modifier> getModifiers() {
        // The copy keeps callers iterating it from seeing later registrations.
        return ImmutableList.copyOf(MODIFIERS);
    }

    @FunctionalInterface
    public interface Modifier {
        /**
         * @param instance The invoking {@link SoundInstance}.
         * @param volume The {@link SoundInstance}'s volume that may have been modified by other modifiers previously called.
         * @return Returns the volume for the {@link SoundInstance} to use after modification.
         */
        float getFor(SoundInstance instance, float volume);
    }
}
