/*
 * Registers the mr_pearl entity type under the potato namespace through a Forge deferred register,
 * which runs the builder lazily when the registry fires.
 */
package net.eldevia.potato.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eldevia.potato.entity.living.MrPearlEntity;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "potato");


    /**
     * MrPearlEntity::new is used both as the main factory and as Forge's custom client factory,
     * whose signatures differ, so that class needs a constructor for each. The type is built with
     * the id string potato:mr_pearl, and Forge's setUpdateInterval(1) and setTrackingRange(128)
     * set how often and how far it is synced.
     */
    public static final RegistryObject<EntityType<MrPearlEntity>> MR_PEARL = ENTITY_TYPES.register("mr_pearl",
            () -> EntityType.Builder.<MrPearlEntity>m_20704_(MrPearlEntity::new, MobCategory.MISC)
                                    .m_20699_(0.6F, 1.8F).m_20717_(1).setUpdateInterval(1).m_20720_().setTrackingRange(128).m_20702_(64).m_20714_(new Block[0])
                                    .setCustomClientFactory(MrPearlEntity::new).m_20712_(new ResourceLocation("potato", "mr_pearl").toString()));
}
