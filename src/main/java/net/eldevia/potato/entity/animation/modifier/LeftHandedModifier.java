/*
 * Mirror modifier that mirrors only while mirroring is enabled and player.m_5737_() returns
 * HumanoidArm.LEFT.
 */
package net.eldevia.potato.entity.animation.modifier;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;

public class LeftHandedModifier extends MirrorModifier {

    private final Player player;

    public LeftHandedModifier(Player player) {
        this.player = player;
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled() && player.m_5737_() == HumanoidArm.LEFT;
    }
}
