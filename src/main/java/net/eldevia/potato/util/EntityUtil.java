package net.eldevia.potato.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.advancements.critereon.NbtPredicate;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.eldevia.potato.PotatoLib;
import net.eldevia.potato.interfaces.entity.IBossEntity;
import net.eldevia.potato.interfaces.entity.IStunnableEntity;
import net.eldevia.potato.mixin.LivingEntityAccessor;

import org.jetbrains.annotations.Nullable;

public class EntityUtil {
    /**
     * Holds per-type overrides of the synced health accessor. Types not listed fall back to the
     * standard LivingEntity one. The map is an unsynchronized HashMap.
     */
    private static final Map<EntityType<?>, EntityDataAccessor<Float>> HEALTH_DATA_MAP = new HashMap<>();

    /**
     * Attempts to set the {@link EntityDataAccessor} of the given {@link EntityType}<br>
     * A {@link LivingEntity}'s health data can be found at: {@link LivingEntity#f_20961_}
     * @param type      The EntityType, use {@link Entity#m_6095_()} to get the type.
     * @param accessor  The {@link EntityDataAccessor}
     * @param overwrite If set to false this won't overwrite existing data if existing
     * @return Returns {@code true} if the {@link EntityDataAccessor} was stored for the specified {@code type}.
     */
    public static boolean setTypeHealthData(EntityType<?> type, EntityDataAccessor<Float> accessor, boolean overwrite) {
        // With overwrite off, the first registered accessor for a type wins.
        if (!overwrite && HEALTH_DATA_MAP.containsKey(type)) return false;
        HEALTH_DATA_MAP.put(type, accessor);
        return true;
    }

    /**
     * Forcefully sets an entity's health
     * @param target The target affected
     * @param health The new health
     */
    public static void forceSetHealth(LivingEntity target, float health) {
        // Boss entities handle the write themselves. None of the fallbacks below run for them.
        if (target instanceof IBossEntity bossEntity) {
            bossEntity.forceSetHealth(health);
        } else {
            target.m_21153_(health);
            // Writes straight to synced data, clamped to [0, max health], in case the setter was
            // overridden or ignored.
            EntityDataAccessor<Float> accessor = HEALTH_DATA_MAP.getOrDefault(target.m_6095_(), LivingEntity.f_20961_);
            target.m_20088_().m_135381_(accessor, Mth.m_14036_(health, 0.0F, target.m_21233_()));

            // Don't continue if health is now set correctly
            if (target.m_21223_() == health) return;

            // Otherwise try and set health through the entity's saved data
            CompoundTag nbt = NbtPredicate.m_57485_(target);
            nbt.m_128350_("Health", health);

            // Reloads the entity's whole save data with only Health changed. This reruns the
            // entity's full load logic.
            target.m_7378_(nbt);
        }
    }

    /**
     * Calculates whether an {@link Entity} is within range of a point in 3D space
     * @param entity The entity, it's {@link AABB} will be used for calculation
     * @param pos The point in space
     * @param range The maximum allowed distance
     */
    public static boolean entityInRange(Entity entity, Vec3 pos, double range) {
        // Distance is measured to the nearest point of the bounding box, so large entities count
        // as in range once any part is close.
        Vec3 closest  = getNearestPoint(entity.m_20191_(), pos);
        return pos.m_82554_(closest) <= range;
    }

    /**
     * Calculates whether an {@link Entity} is within range of a point in 2D space
     * @param entity The entity, it's {@link AABB} will be used for calculation and projected into 2D usage
     * @param pos The point in space
     * @param range The maximum allowed distance
     * @param minHeight The minimum height for a valid hit
     * @param maxHeight The maximum height for a valid hit
     */
    public static boolean entityInCyl(Entity entity, Vec3 pos, double range, double minHeight, double maxHeight) {
        AABB bounds = entity.m_20191_();

        // The height test checks that the box overlaps [minHeight, maxHeight]. Those values are
        // absolute Y coordinates, not offsets from pos.
        boolean inY = bounds.f_82292_ >= minHeight && bounds.f_82289_ <= maxHeight;

        // Flattens both the box and the point onto Y = 0, so the radius check ignores height.
        bounds = bounds.m_165893_(0).m_165887_(0);
        pos = pos.m_82542_(1, 0, 1);

        Vec3 closest  = getNearestPoint(bounds, pos);
        boolean inXZ = pos.m_82554_(closest) <= range;

        return inXZ && inY;
    }

    /**
     * Calculates the nearest point between an {@link AABB} and a point in 3D space
     */
    private static Vec3 getNearestPoint_(AABB bounds, Vec3 pos) {
        Vec3 posOnX = new Vec3(pos.f_82479_, 0, 0);
        Vec3 posOnY = new Vec3(0, pos.f_82480_, 0);
        Vec3 posOnZ = new Vec3(0, 0, pos.f_82481_);

        double nearestBoundX = posOnX.m_82554_(new Vec3(bounds.f_82291_, 0, 0)) < posOnX.m_82554_(new Vec3(bounds.f_82288_, 0, 0)) ? bounds.f_82291_ : bounds.f_82288_;
        double nearestBoundY = posOnY.m_82554_(new Vec3(0, bounds.f_82292_, 0)) < posOnY.m_82554_(new Vec3(0, bounds.f_82289_, 0)) ? bounds.f_82292_ : bounds.f_82289_;
        double nearestBoundZ = posOnZ.m_82554_(new Vec3(0, 0, bounds.f_82293_)) < posOnZ.m_82554_(new Vec3(0, 0, bounds.f_82293_)) ? bounds.f_82293_ : bounds.f_82290_;

        double x = pos.f_82479_ <= bounds.f_82291_ && pos.f_82479_ >= bounds.f_82288_ ? pos.f_82479_ : nearestBoundX;
        double y = pos.f_82480_ <= bounds.f_82292_ && pos.f_82480_ >= bounds.f_82289_ ? pos.f_82480_ : nearestBoundY;
        double z = pos.f_82481_ <= bounds.f_82293_ && pos.f_82481_ >= bounds.f_82290_ ? pos.f_82481_ : nearestBoundZ;

        return new Vec3(x, y, z);
    }

    /**
     * Calculates the nearest point between an {@link AABB} and a point in 3D space!
     */
    public static Vec3 getNearestPoint(AABB bounds, Vec3 pos) {
        // Falls back to the box centre when the shape gives no closest point.
        return Shapes.m_83064_(bounds).m_166067_(pos).orElse(bounds.m_82399_());
    }

    /**
     * Checks if an entity is in the world
     * @param entityId The entity's id
     * @param level The world
     * @return Whether the entity is registered in the level
     */
    public static boolean isEntityInWorld(int entityId, Level level) {
        return level.m_6815_(entityId) != null;
    }

    /**
     * Forceful way to remove an entity
     * @param entity The removed entity
     * @param reason The removal reason
     * @return Whether it was successful, if not more seems to need to be done
     */
    public static boolean removeEntity(Entity entity, Entity.RemovalReason reason) {
        // Escalating steps: a normal remove, then a client-side remove, then manual field writes.
        // It returns as soon as the id can no longer be found in the level.
        entity.m_142687_(reason);
        if (!isEntityInWorld(entity.m_19879_(), entity.m_9236_())) return true;
        entity.m_142467_(reason);
        entity.invalidateCaps();
        if (!isEntityInWorld(entity.m_19879_(), entity.m_9236_())) return true;
        entity.f_146795_ = reason;
        // Passengers are dismounted before the level callback runs.
        entity.m_20197_().forEach(Entity::m_8127_);
        entity.f_146801_.m_142472_(reason);
        entity.invalidateCaps();
        return !isEntityInWorld(entity.m_19879_(), entity.m_9236_());
    }

    /**
     * Captures a list of entities within an area in space
     *
     * @param level The world
     * @param origin The center of the capture
     * @param radius The radius of the capture
     * @param minHeight The minimum height of the capture
     * @param maxHeight The maximum height of the capture
     * @param rotation The angle for the front of the capture
     * @param region The total angle of the capture, centered on the front
     * @return A list of all entities within the region
     */
    public static List<Entity> getAreaHitEntities(Level level, Vec3 origin, double radius, double minHeight, double maxHeight, float rotation, float region) {
        // Each entity in the box query is examined once. The contains check keeps the result free
        // of duplicates, at the cost of O(n^2).
        List<Entity> entityList = new ArrayList<>();

        //Select all entities in a box that matches the max distance given
        List<Entity> allEntities = level.m_45976_(Entity.class, new AABB(origin, origin).m_82400_(radius + 8));

        //List of all entities which are in the cylinder
        for (Entity entity : allEntities)
            //Checking if the entity is in the radius and in the cylinder
            if (EntityUtil.entityInCyl(entity, origin, radius, minHeight, maxHeight)) {
                //Getting the entity's angle relative to the origin
                Vec2 angles = VecUtil.getAngleFromVec3(entity.m_20182_().m_82546_(origin));
                // The angle is taken from the entity's position, not its box. A wide entity inside
                // the cylinder can therefore still fall outside the arc.
                float yawAngle = angles.f_82471_;

                //Checking if the angle is within the region option
                if ((Math.abs(Mth.m_14118_(yawAngle, rotation)) <= region / 2f) && !entityList.contains(entity))
                    entityList.add(entity);
            }

        return entityList;
    }

    /**
     * Determines if a {@link DamageSource} is from a projectile
     * @param damageSource The origin source
     */
    public static boolean isProjectileDamage(DamageSource damageSource) {
        if (damageSource.m_7640_() instanceof Projectile) return true;

        if (damageSource.m_7639_() instanceof Projectile) return true;

        // Covers projectile damage that has no entity attached, matched by damage type tag.
        return damageSource.m_269533_(DamageTypeTags.f_268524_);
    }

    /**
     * Gets the point of damage on an entity
     * @param damageSource The source
     * @return Returns a Nullable {@code Vec3} representing the position of the attacker, the direct source or the source position
     */
    @Nullable
    public static Vec3 getDamagePos(DamageSource damageSource) {
        Vec3 pos = null;

        // Priority order is the causing entity, then the direct entity, then the source position.
        // Returns null if none of them exist.
        if (damageSource.m_7639_() != null) pos = damageSource.m_7639_().m_20182_();
        else if (damageSource.m_7640_() != null) pos = damageSource.m_7640_().m_20182_();
        else if (damageSource.m_7270_() != null) pos = damageSource.m_7270_();

        return pos;
    }

    /**
     * Whether this entity is stunned
     */
    public static boolean isStunned(Entity entity) {
        return entity instanceof IStunnableEntity stunnable && stunnable.potato_isStunned();
    }

    /**
     * Has stun particles
     */
    public static boolean hasStunParticles(Entity entity) {
        return entity instanceof IStunnableEntity stunnable && stunnable.potato_hasStunParticles();
    }

    /**
     * Get stun sources for this entity
     */
    public static List<ResourceLocation> getStunSources(Entity entity) {
        // Non-stunnable entities get a fresh mutable empty list, so writes to it have no effect.
        if (entity instanceof IStunnableEntity stunnable) return stunnable.potato_getStunSources();
        else return new ArrayList<>();
    }

    /**
     * Add a stun source to this entity
     * @return True on successful registration
     */
    public static boolean addStunSource(Entity entity, ResourceLocation id) {
        if (entity instanceof IStunnableEntity stunnable) {
            stunnable.potato_addStunSource(id);
            // Success is read back from the stun-source list, not from the add call.
            return stunnable.potato_getStunSources().contains(id);
        }

        return false;
    }

    /**
     * Remove a stun source from this entity
     * @return True on successful de-registration
     */
    public static boolean removeStunSource(Entity entity, ResourceLocation id) {
        if (entity instanceof IStunnableEntity stunnable) {
            stunnable.potato_removeStunSource(id);
            return !stunnable.potato_getStunSources().contains(id);
        }

        return false;
    }

    public static void updateStun(Entity entity) {
        if (entity instanceof IStunnableEntity stunnable) stunnable.potato_updateStun();
    }

    /**
     * Calculates the amount of damage an entity takes after armor
     */
    public static float getDamageAfterArmor(LivingEntity livingEntity, DamageSource damageSource, float damage) {
        return ((LivingEntityAccessor) livingEntity).potato_getArmorDefense(damageSource, damage);
    }

    /**
     * Calculates the amount of damage an entity takes after magical damage reductions
     */
    public static float getDamageAfterMagic(LivingEntity livingEntity, DamageSource damageSource, float damage) {
        return ((LivingEntityAccessor) livingEntity).potato_getMagicDefense(damageSource, damage);
    }

    /**
     * Finds the knockback multiplier of an entity
     */
    public static float getKnockback(Entity entity) {
        return getKnockback(entity, 1f);
    }

    /**
     * Gets an entity's knockback
     * @param effectiveness How much the knockback resistance attribute affects the calculation
     */
    public static float getKnockback(Entity entity, float effectiveness) {
        if (entity instanceof LivingEntity living) {
            double resistance = living.m_21133_(Attributes.f_22278_);
            resistance = Mth.m_14008_(resistance, 0, 1);
            // Resistance is clamped to [0,1]. For example, 0.6 resistance with effectiveness 0.5
            // gives 1 - 0.3 = 0.7. Effectiveness above 1 can return a negative value.
            return 1 - (float) resistance * effectiveness;
        }

        return 1f;
    }

    /**
     * Gets whether an entity has a {@link MobEffectInstance}
     *
     * @param effect The effect, this doesn't match potion effect level
     */
    public static boolean hasEffect(LivingEntity livingEntity, MobEffect effect) {
        return hasEffect(livingEntity, instance -> instance.m_19544_().equals(effect));
    }

    /**
     * Checks if the entity has an effect based on the predicate
     */
    public static boolean hasEffect(LivingEntity livingEntity, Predicate<MobEffectInstance> instancePredicate) {
        return livingEntity.f_20945_.values().stream().anyMatch(instancePredicate);
    }

    /**
     * Gets a {@link MobEffectInstance} from an entity, nullable if it doesn't have the effect
     *
     * @param effect The effect, this doesn't match potion effect level
     */
    @Nullable
    public static MobEffectInstance getEffect(LivingEntity livingEntity, MobEffect effect) {
        return livingEntity.f_20945_.get(effect);
    }

    /**
     * Gets the potion level of an effect for an entity
     *
     * @param effect The effect, this doesn't match potion effect level
     */
    public static int getEffectLevel(LivingEntity livingEntity, MobEffect effect) {
        MobEffectInstance effectInstance = getEffect(livingEntity, effect);

        // Returns -1 when the effect is absent. Amplifier 0 means the effect is present at level
        // I.
        return effectInstance == null ? -1 : effectInstance.m_19564_();
    }

    /**
     * Force adds an effect to an entity
     *
     * @param sourceEntity The entity responsible for the effect, may be null
     * @param instance The effect instance to add
     * @return True on successful registration
     */
    public static boolean forceAddEffect(LivingEntity livingEntity, @Nullable Entity sourceEntity, MobEffectInstance instance) {
        livingEntity.m_147215_(instance, sourceEntity);

        // Compares against the exact instance passed in, including duration and amplifier.
        if (hasEffect(livingEntity, instance::equals)) return true;

        try {
            // Writes the effect map directly, so effect immunity checks are skipped. The matching
            // accessor hook then fires as either added or updated.
            MobEffectInstance prev = livingEntity.f_20945_.put(instance.m_19544_(), instance);

            if (prev == null) ((LivingEntityAccessor) livingEntity).potato_effectAdded(instance, sourceEntity);
            else ((LivingEntityAccessor) livingEntity).potato_effectUpdated(instance, true, sourceEntity);
        } catch (Exception ex) {
            PotatoLib.LOGGER.warn("Failed to add effect to entity " + livingEntity.m_20149_() + " (" + livingEntity.m_6095_() + ")");
            ex.printStackTrace();
        }

        return hasEffect(livingEntity, instance::equals);
    }
}
