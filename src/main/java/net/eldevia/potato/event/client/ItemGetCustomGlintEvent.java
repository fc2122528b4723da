/*
 * Carries an item stack and its custom glint type through the event bus so listeners can replace
 * the glint. The constructor seeds the replaceable type with the original, so getNewType returns
 * the passed-in value until some listener calls setNewType. Either type may be null.
 */
package net.eldevia.potato.event.client;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;
import net.eldevia.potato.item.CustomGlintType;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unused"})
public class ItemGetCustomGlintEvent extends Event {

    private final ItemStack item;

    @Nullable
    private final CustomGlintType originalType;

    @Nullable
    private CustomGlintType newType;

    public ItemGetCustomGlintEvent(ItemStack item, @Nullable CustomGlintType original) {
        this.item = item;
        this.originalType = original;
        this.newType = original;
    }

    public ItemStack getItem() {
        return this.item;
    }

    @Nullable
    public CustomGlintType getOriginalType() {
        return this.originalType;
    }

    @Nullable
    public CustomGlintType getNewType() {
        return this.newType;
    }

    public void setNewType(@Nullable CustomGlintType type) {
        this.newType = type;
    }

}
