/*
 * Declares what a boss with music supplies: an optional sound, whether it may play, whether a
 * given player hears it, and a priority.
 */
package net.eldevia.potato.interfaces.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public interface IBossMusicEntity {

    @Nullable
    SoundEvent getBossMusic();

    boolean canPlayBossMusic();

    boolean canHearBossMusic(Player player);

    /** Priority of boss music. */
    enum Priority {
        /**
         * Constants run from highest to lowest, so HIGHEST has ordinal 0.
         */
        HIGHEST, HIGHER, HIGH, NORMAL, LOW, LOWER, LOWEST
    }

    Priority getMusicPriority();

}
