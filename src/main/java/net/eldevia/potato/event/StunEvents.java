/*
 * Turns the stun sources an entity carries into gameplay limits and visuals. The STUNNED effect's
 * source is refreshed on each effect update, and each EntityUpdateStunEvent adds or strips the
 * speed and damage modifiers depending on whether its source list is empty. While stunned,
 * HIGHEST-priority handlers cancel targeting, block destruction, item use, swaps, shield blocks,
 * attacks, bonemeal, bucket filling, break speed and player interaction. A static list, edited
 * through setSpawnStunParticles, holds sources that alone give no particles.
 */
package net.eldevia.potato.event;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDestroyBlockEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingSwapItemsEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.eldevia.potato.effect.ModEffects;
import net.eldevia.potato.effect.harmful.StunnedMobEffect;
import net.eldevia.potato.event.server.EntityTickEvent;
import net.eldevia.potato.event.server.EntityUpdateStunEvent;
import net.eldevia.potato.event.server.LivingUpdateEffectsEvent;
import net.eldevia.potato.interfaces.entity.IStunnableEntity;
import net.eldevia.potato.util.EntityUtil;

// Applies and clears the effects of being stunned.
@Mod.EventBusSubscriber( modid = "potato" )
public class StunEvents {

    /**
     * setSpawnStunParticles keeps at most one entry per source.
     */
    private static final List<ResourceLocation> NO_PARTICLE_STUN_SOURCES = new ArrayList<>();
    /**
     * The fixed UUID lets the attribute find the same modifier again on later checks.
     * MULTIPLY_TOTAL with -1 multiplies the final value by 1 + (-1) = 0, so a speed of 0.25
     * becomes 0.0.
     */
    private static final AttributeModifier SPEED_MODIFIER = new AttributeModifier(UUID.fromString("a1660426-97ce-4958-9941-d1a84bb07a55"), "Stunned", -1D, AttributeModifier.Operation.MULTIPLY_TOTAL);
    /**
     * The same scheme zeroes attack damage while stunned, e.g. 7.0 becomes 0.0.
     */
    private static final AttributeModifier DAMAGE_MODIFIER = new AttributeModifier(UUID.fromString("7d077e96-d58c-441f-b94a-9cacb33bb651"), "Stunned", -1D, AttributeModifier.Operation.MULTIPLY_TOTAL);

    /**
     * Every existing entry is removed first, so add true twice still leaves one entry and add
     * false takes the source off the list.
     */
    public static void setSpawnStunParticles(ResourceLocation source, boolean add) {
        NO_PARTICLE_STUN_SOURCES.removeIf(source::equals);
        if (add) NO_PARTICLE_STUN_SOURCES.add(source);
    }

    /**
     * Returns true as soon as one source is not listed: sources [a, b] with only a listed gives
     * true. An empty list, or one with every source listed, gives false.
     */
    public static boolean canSpawnStunParticle(List<ResourceLocation> sources) {
        for (var source : sources) {
            if (!NO_PARTICLE_STUN_SOURCES.contains(source)) return true;
        }
        return false;
    }

    // Make sure joining mobs have the stunned goal.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Mob mob) IStunnableEntity.checkStunnedGoal(mob);
    }

    /**
     * The effect's source is added while STUNNED is present and removed once it is gone, on every
     * effect update.
     */
    @SubscribeEvent
    public static void onLivingUpdateEffects(LivingUpdateEffectsEvent event) {
        var living = event.getEntity();
        if (EntityUtil.hasEffect(living, ModEffects.STUNNED.get()))  {
            EntityUtil.addStunSource(living, StunnedMobEffect.STUN_SOURCE);
        } else {
            EntityUtil.removeStunSource(living, StunnedMobEffect.STUN_SOURCE);
        }
    }

    /**
     * An empty source list counts as not stunned and strips both modifiers; any source adds them.
     */
    @SubscribeEvent
    public static void onEntityUpdateStun(EntityUpdateStunEvent event) {
        var entity = event.getEntity();
        if (entity instanceof Mob mob) IStunnableEntity.checkStunnedGoal(mob);
        if (entity instanceof LivingEntity living) {
            var isStunned = !event.getSources().isEmpty();
            var speedAttribute = living.m_21051_(Attributes.f_22279_);
            // Entities without the attribute skip it; the same holds for damage below.
            if (speedAttribute != null) {
                if (isStunned) {
                    // A modifier is added only when absent and removed only when present, so
                    // repeated events in the same state change nothing.
                    if (!speedAttribute.m_22109_(SPEED_MODIFIER)) speedAttribute.m_22118_(SPEED_MODIFIER);
                } else {
                    if (speedAttribute.m_22109_(SPEED_MODIFIER)) speedAttribute.m_22130_(SPEED_MODIFIER);
                }
            }
            var damageAttribute = living.m_21051_(Attributes.f_22281_);
            if (damageAttribute != null) {
                if (isStunned) {
                    if (!damageAttribute.m_22109_(DAMAGE_MODIFIER)) damageAttribute.m_22118_(DAMAGE_MODIFIER);
                } else {
                    if (damageAttribute.m_22109_(DAMAGE_MODIFIER)) damageAttribute.m_22130_(DAMAGE_MODIFIER);
                }
            }
        }

    }

    // Stun particles are spawned on the client only.
    @SubscribeEvent
    public static void onEntityPostTick(EntityTickEvent.Post event) {
        var entity = event.getEntity();
        if (entity.m_9236_().f_46443_ && EntityUtil.isStunned(entity) && EntityUtil.hasStunParticles(entity)) IStunnableEntity.spawnStunParticles(entity);
    }

    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onLivingChangeTarget(LivingChangeTargetEvent event) {
        // Only a non-null new target is blocked, so a stunned entity can still drop its target.
        if (EntityUtil.isStunned(event.getEntity()) && event.getNewTarget() != null) event.setCanceled(true);
    }

    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onLivingDestroyBlock(LivingDestroyBlockEvent event) {
        // Forge rejects setCanceled on events that are not cancelable, so each handler checks
        // isCancelable first.
        if (EntityUtil.isStunned(event.getEntity()) && event.isCancelable()) event.setCanceled(true);
    }

    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onLivingEntityUseItem(LivingEntityUseItemEvent event) {
        if (EntityUtil.isStunned(event.getEntity())) {
            // m_5810_ runs whether or not this use event can be canceled, since the handler
            // receives every subtype of the use event.
            event.getEntity().m_5810_();
            if (event.isCancelable()) event.setCanceled(true);
        }
    }

    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onLivingSwapItems(LivingSwapItemsEvent event) {
        if (EntityUtil.isStunned(event.getEntity()) && event.isCancelable()) event.setCanceled(true);
    }

    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onShieldBlock(ShieldBlockEvent event) {
        if (EntityUtil.isStunned(event.getEntity()) && event.isCancelable()) event.setCanceled(true);
    }

    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onAttackEntity(AttackEntityEvent event) {
        if (EntityUtil.isStunned(event.getEntity()) && event.isCancelable()) event.setCanceled(true);
    }

    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onBonemeal(BonemealEvent event) {
        if (EntityUtil.isStunned(event.getEntity()) && event.isCancelable()) event.setCanceled(true);
    }

    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onFillBucket(FillBucketEvent event) {
        if (EntityUtil.isStunned(event.getEntity()) && event.isCancelable()) event.setCanceled(true);
    }

    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onPlayerBreakSpeed(PlayerEvent.BreakSpeed event) {
        if (EntityUtil.isStunned(event.getEntity()) && event.isCancelable()) event.setCanceled(true);
    }

    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onPlayerInteract(PlayerInteractEvent event) {
        // Listening on the base event catches all its subtypes; only the cancelable ones are
        // canceled.
        if (EntityUtil.isStunned(event.getEntity()) && event.isCancelable()) event.setCanceled(true);
    }

}
