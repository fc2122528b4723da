// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Registries {
    /** ATTRIBUTE */ public static final ResourceKey<Registry<Attribute>> f_256728_ = key("attribute");
    /** SOUND_EVENT */ public static final ResourceKey<Registry<SoundEvent>> f_256840_ = key("sound_event");
    /** MOB_EFFECT */ public static final ResourceKey<Registry<MobEffect>> f_256929_ = key("mob_effect");
    /** BLOCK */ public static final ResourceKey<Registry<Block>> f_256747_ = key("block");
    /** ITEM */ public static final ResourceKey<Registry<Item>> f_256913_ = key("item");
    /** PARTICLE_TYPE */ public static final ResourceKey<Registry<ParticleType<?>>> f_256890_ = key("particle_type");
    /** ENTITY_TYPE */ public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = key("entity_type");
    /** BLOCK_ENTITY_TYPE */ public static final ResourceKey<Registry<BlockEntityType<?>>> f_256922_ = key("block_entity_type");
    /** RECIPE_TYPE */ public static final ResourceKey<Registry<RecipeType<?>>> f_256954_ = key("recipe_type");
    /** RECIPE_SERIALIZER */ public static final ResourceKey<Registry<RecipeSerializer<?>>> f_256764_ = key("recipe_serializer");
    /**
     * The game's Registries has no such key. Forge declares it with its own registry keys, in the
     * forge namespace.
     */
    public static final ResourceKey<Registry<EntityDataSerializer<?>>> ENTITY_DATA_SERIALIZERS = ResourceKey.m_135788_(new ResourceLocation("forge", "entity_data_serializers"));

    private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.m_135788_(new ResourceLocation(name)); }
}
