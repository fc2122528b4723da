// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

/** An item's client-side extras, handed in by its initializeClient. */
public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

    /** The extensions the stack's item hands in, else the default ones. */
    static IClientItemExtensions of(net.minecraft.world.item.ItemStack stack) {
        IClientItemExtensions[] found = {DEFAULT};
        stack.m_41720_().initializeClient(e -> found[0] = e);
        return found[0];
    }

    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
