// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.core.registries;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
    /** ATTRIBUTE */ public static final Registry<Attribute> f_256951_ = new Registry<>(Registries.f_256728_);
    /** SOUND_EVENT */ public static final Registry<SoundEvent> f_256894_ = new Registry<>(Registries.f_256840_);
    /** MOB_EFFECT */ public static final Registry<MobEffect> f_256974_ = new Registry<>(Registries.f_256929_);
    /** BLOCK */ public static final Registry<Block> f_256975_ = new Registry<>(Registries.f_256747_);
    /** ITEM */ public static final Registry<Item> f_257033_ = new Registry<>(Registries.f_256913_);
    /** PARTICLE_TYPE */ public static final Registry<ParticleType<?>> f_257034_ = new Registry<>(Registries.f_256890_);
    /** ENTITY_TYPE */ public static final Registry<EntityType<?>> f_256780_ = new Registry<>(Registries.f_256939_);
    /** BLOCK_ENTITY_TYPE */ public static final Registry<BlockEntityType<?>> f_257049_ = new Registry<>(Registries.f_256922_);
    /** RECIPE_TYPE */ public static final Registry<RecipeType<?>> f_256990_ = new Registry<>(Registries.f_256954_);
    /** RECIPE_SERIALIZER */ public static final Registry<RecipeSerializer<?>> f_256769_ = new Registry<>(Registries.f_256764_);
    /**
     * The game's BuiltInRegistries has no such field. Forge keeps entity data serializers in a
     * registry of its own.
     */
    public static final Registry<EntityDataSerializer<?>> ENTITY_DATA_SERIALIZERS = new Registry<>(Registries.ENTITY_DATA_SERIALIZERS);

    /** Every registry, in the order the game fills them (and fires their RegisterEvents). */
    public static List<Registry<?>> all() {
        return List.of(f_256951_, f_256894_, f_256974_, f_256975_, f_257033_, f_257034_, f_256780_, f_257049_, f_256990_, f_256769_, ENTITY_DATA_SERIALIZERS);
    }
}
