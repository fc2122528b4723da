// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

public class LivingEntityUseItemEvent extends LivingEvent {
    private final ItemStack item;

    /**
     * Unlike Forge's event, this stub carries no use duration.
     */
    public LivingEntityUseItemEvent(LivingEntity entity, ItemStack item) { super(entity); this.item = item; }

    public ItemStack getItem() { return item; }

    @Cancelable
    public static class Start extends LivingEntityUseItemEvent {
        public Start(LivingEntity entity, ItemStack item) { super(entity, item); }
    }
}
