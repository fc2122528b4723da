/*
 * Registers with Jade, on the client, the tooltip provider that reports plush altar crafting state
 * for blocks of the altar class.
 */
package net.eldevia.potato.compat.jade;

import net.eldevia.potato.block.PlushAltarBlock;
import net.eldevia.potato.compat.jade.component.PlushAltarProvider;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class PotatoLibJadePlugin implements IWailaPlugin {
    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(PlushAltarProvider.INSTANCE, PlushAltarBlock.class);
    }
}
