// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
@Event.HasResult
public class FillBucketEvent extends PlayerEvent {
    private final ItemStack current;
    private final Level level;

    /**
     * Unlike Forge, there is no hit target, no getEmptyBucket and no setFilledBucket.
     */
    public FillBucketEvent(Player player, ItemStack current, Level level) { super(player); this.current = current; this.level = level; }

    public Level getLevel() { return level; }
}
