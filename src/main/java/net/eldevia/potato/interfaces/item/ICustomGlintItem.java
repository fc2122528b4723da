/*
 * Works out which CustomGlintType a stack uses, in three layers: the item's own getCustomGlint if
 * its m_41720_() result implements this interface, then a "potato:custom_glint" id string in the
 * stack's tag, which wins when it names an entry of CustomGlintType.BY_ID. Last, an
 * ItemGetCustomGlintEvent posted on the Forge bus decides the value returned.
 */
package net.eldevia.potato.interfaces.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.eldevia.potato.event.client.ItemGetCustomGlintEvent;
import net.eldevia.potato.item.CustomGlintType;

import org.jetbrains.annotations.Nullable;

public interface ICustomGlintItem {
    CustomGlintType getCustomGlint(ItemStack stack);

    @Nullable
    static CustomGlintType getGlintForItem(ItemStack item) {
        CustomGlintType result = null;
        if (item.m_41720_() instanceof ICustomGlintItem glintItem)
            result = glintItem.getCustomGlint(item);
        if (item.m_41783_() != null) {
            String name = item.m_41784_().m_128461_("potato:custom_glint");
            // A blank string skips the lookup, and an id not found in BY_ID also keeps the
            // item-supplied result.
            if (!name.isBlank()) {
                CustomGlintType tagGlint = CustomGlintType.BY_ID.get(new ResourceLocation(name));
                if(tagGlint != null)
                    result = tagGlint;
            }
        }
        // Listeners get the resolved type and may replace it, so the caller receives whatever
        // getNewType reports.
        ItemGetCustomGlintEvent event = new ItemGetCustomGlintEvent(item, result);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getNewType();
    }
}
