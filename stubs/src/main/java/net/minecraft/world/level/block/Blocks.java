// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /** AIR */ public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_280658_()));
    /** STONE */ public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    /** GRASS_BLOCK */ public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.6F)));
    /** JUKEBOX */ public static final Block f_50131_ = register("jukebox", new JukeboxBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 6.0F)));

    private static Block register(String id, Block block) {
        BuiltInRegistries.f_256975_.register(new ResourceLocation(id), block);
        return block;
    }

    /** Registers the game's blocks and block entity types. */
    public static void bootstrap() {
        // Minecraft registers block entity types from BlockEntityType itself; here only the
        // jukebox type is registered, and only once this is called.
        net.minecraft.core.registries.BuiltInRegistries.f_257049_.register(new ResourceLocation("jukebox"), net.minecraft.world.level.block.entity.JukeboxBlockEntity.TYPE);
    }
}
