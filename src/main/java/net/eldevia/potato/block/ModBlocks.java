/*
 * Registers the mod's two blocks under the potato namespace through a deferred register. Each
 * RegistryObject resolves to its block only after registration has run. PLUSH_ALTAR is registered
 * under the id divine_altar.
 */
package net.eldevia.potato.block;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "potato");

    public static final RegistryObject<DevPlushBlock> DEV_PLUSH = BLOCKS.register("dev_plush", DevPlushBlock::new);
    public static final RegistryObject<PlushAltarBlock> PLUSH_ALTAR = BLOCKS.register("divine_altar", PlushAltarBlock::new);
}
