// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class EntityType<T extends Entity> {
    /** PIG */ public static final EntityType<net.minecraft.world.entity.animal.Pig> f_20510_ =
            Builder.m_20704_(net.minecraft.world.entity.animal.Pig::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F).m_20712_("pig");
    /** LIGHTNING_BOLT */ public static final EntityType<LightningBolt> f_20465_ =
            Builder.m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F).m_20712_("lightning_bolt");
    /** PLAYER (made by the game, not summoned) */ public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ =
            Builder.<net.minecraft.world.entity.player.Player>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private final int trackingRange;
    private final String descriptionId;
    private BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, Level, T> customClientFactory;

    private EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune, int trackingRange, String id) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.trackingRange = trackingRange;
        ResourceLocation rl = new ResourceLocation(id);
        // Takes the description id from the string given to build. The game derives it from the
        // registry key, so a type registered under another name keeps its build name here.
        this.descriptionId = "entity." + rl.m_135827_() + "." + rl.m_135815_().replace('/', '.');
    }

    /** Registers the game's own entity types. */
    public static void bootstrap() {
        BuiltInRegistries.f_256780_.register(new ResourceLocation("pig"), f_20510_);
        BuiltInRegistries.f_256780_.register(new ResourceLocation("lightning_bolt"), f_20465_);
        BuiltInRegistries.f_256780_.register(new ResourceLocation("player"), f_20532_);
    }

    /** create */ public T m_20615_(Level level) { return factory.m_20721_(this, level); }
    /** clientTrackingRange, in chunks */ public int m_20681_() { return trackingRange; }
    /** Forge: the client's entity for a spawn message */
    public T customClientSpawn(net.minecraftforge.network.PlayMessages.SpawnEntity spawn, Level level) {
        return customClientFactory == null ? m_20615_(level) : customClientFactory.apply(spawn, level);
    }
    /** getDimensions */ public EntityDimensions m_20680_() { return dimensions; }
    /** getDescriptionId */ public String m_20675_() { return descriptionId; }
    /** getKey */ public static ResourceLocation m_20613_(EntityType<?> type) { return BuiltInRegistries.f_256780_.m_7981_(type); }

    @Override public String toString() { return descriptionId; }

    public interface EntityFactory<T extends Entity> {
        /** create */ T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        private boolean fireImmune;
        private int trackingRange = 5;
        private BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, Level, T> customClientFactory;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

        /** of */ public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        /** sized */ public Builder<T> m_20699_(float w, float h) { dimensions = EntityDimensions.m_20395_(w, h); return this; }
        /** updateInterval */ public Builder<T> m_20717_(int ticks) { return this; }
        /** Forge: updateInterval */ public Builder<T> setUpdateInterval(int ticks) { return this; }
        /** fireImmune */ public Builder<T> m_20720_() { fireImmune = true; return this; }
        /** Forge: trackingRange */ public Builder<T> setTrackingRange(int range) { trackingRange = range; return this; }
        /** clientTrackingRange */ public Builder<T> m_20702_(int range) { trackingRange = range; return this; }
        /** immuneTo */ public Builder<T> m_20714_(Block... blocks) { return this; }
        /** Forge: the factory the client uses for the spawn message */
        public Builder<T> setCustomClientFactory(BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, Level, T> factory) { customClientFactory = factory; return this; }
        /** build */ public EntityType<T> m_20712_(String id) {
            // The update interval and the blocks passed to immuneTo never reach the type, because
            // those builder calls store nothing here, unlike the game's builder. Size, fire
            // immunity, tracking range and the client factory are kept.
            EntityType<T> type = new EntityType<>(factory, category, dimensions, fireImmune, trackingRange, id);
            type.customClientFactory = customClientFactory;
            return type;
        }
    }
}
