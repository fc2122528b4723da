/*
 * Registers the plush and altar block entity types under the "potato" namespace, each bound to its
 * block from ModBlocks.
 */
package net.eldevia.potato.block.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eldevia.potato.block.ModBlocks;

public class ModBlockEntities {
	/**
	 * The suppliers below run at registration, not at class load, so the ModBlocks lookups inside
	 * them happen then.
	 */
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(
		ForgeRegistries.BLOCK_ENTITY_TYPES, "potato"
	);

	// BLOCK ENTITY TYPES

	public static final RegistryObject<BlockEntityType<DevPlushBlockEntity>> DEV_PLUSH =
		BLOCK_ENTITY_TYPES.register(
			"dev_plush",
			() -> BlockEntityType.Builder.m_155273_(DevPlushBlockEntity::new, ModBlocks.DEV_PLUSH.get()).m_58966_(null)
		);

	/**
	 * The id path is "divine_altar", not the field name, and saved block entities refer to that
	 * id.
	 */
	public static final RegistryObject<BlockEntityType<PlushAltarBlockEntity>> PLUSH_ALTAR =
		BLOCK_ENTITY_TYPES.register(
			"divine_altar",
			() -> BlockEntityType.Builder.m_155273_(PlushAltarBlockEntity::new, ModBlocks.PLUSH_ALTAR.get()).m_58966_(null)
		);
}
