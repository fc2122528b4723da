// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

@Event.HasResult
public class CriticalHitEvent extends PlayerEvent {
    private float damageModifier;
    private final Entity target;

    /**
     * Ignores vanillaCritical and has no setter, unlike Forge's isVanillaCritical and
     * setDamageModifier.
     */
    public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
        super(player);
        this.target = target;
        this.damageModifier = damageModifier;
    }

    public Entity getTarget() { return target; }
    public float getDamageModifier() { return damageModifier; }
}
