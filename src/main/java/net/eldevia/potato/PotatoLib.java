package net.eldevia.potato;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.eldevia.potato.block.ModBlocks;
import net.eldevia.potato.block.entity.ModBlockEntities;
import net.eldevia.potato.client.ClientProxy;
import net.eldevia.potato.effect.ModEffects;
import net.eldevia.potato.entity.ModEntities;
import net.eldevia.potato.item.ModItems;
import net.eldevia.potato.item.recipe.ModRecipeTypes;
import net.eldevia.potato.network.Messages;
import net.eldevia.potato.particle.ModParticles;
import net.eldevia.potato.sound.ModSounds;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's entry point: puts every registry of the mod on the mod event bus, opens the network
 * channel and registers the client and common configs.
 */
@Mod(PotatoLib.MODID)
public class PotatoLib {
    public static final String MODID = "potato";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);
    /** What the network messages call: the client's proxy plays them, the server's ignores them. */
    public static final CommonProxy PROXY = DistExecutor.unsafeRunForDist(() -> ClientProxy::new, () -> CommonProxy::new);

    /**
     * Every deferred register is attached to the mod bus during construction, because Forge fills
     * registries from these registers only if they are attached before the registry events fire.
     */
    public PotatoLib() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModBlockEntities.BLOCK_ENTITY_TYPES.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModRecipeTypes.RECIPE_TYPES.register(modBus);
        ModRecipeTypes.RECIPE_SERIALIZERS.register(modBus);
        ModEffects.MOB_EFFECTS.register(modBus);
        ModSounds.SOUNDS.register(modBus);
        ModParticles.PARTICLE_TYPES.register(modBus);
        // Opens the channel once, at construction, so that both sides have it before any message
        // is sent.
        Messages.register();

        // Forge loads CLIENT configs only on the physical client and COMMON configs on both sides.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.clientSpec);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.commonSpec);
    }
}
