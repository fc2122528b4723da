/*
 * Handles game-bus events for the "potato" mod, plus a nested mod-bus subscriber that registers
 * entity attributes. The handlers share no state. They reset invulnerability time for INoDamI
 * damage, kill IBossEntity targets hit with an item from another mod, block renaming and toggle a
 * stun source on interaction, and let ICustomMobEffect effects veto being applied or removed.
 * HIGHEST handlers act before other listeners; the kill handler runs LOWEST so that it sees any
 * earlier cancellation.
 */
package net.eldevia.potato.event;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.NameTagItem;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.eldevia.potato.command.PotatoLibCommand;
import net.eldevia.potato.effect.ICustomMobEffect;
import net.eldevia.potato.entity.ModEntities;
import net.eldevia.potato.entity.living.MrPearlEntity;
import net.eldevia.potato.interfaces.entity.IBossEntity;
import net.eldevia.potato.interfaces.entity.INoDamI;
import net.eldevia.potato.interfaces.entity.INoRenaming;
import net.eldevia.potato.interfaces.entity.IStunnableEntity;
import net.eldevia.potato.item.ModItems;
import net.eldevia.potato.item.misc.MobStunItem;
import net.eldevia.potato.sound.ModSounds;
import net.eldevia.potato.util.EntityUtil;

// Generic events and server-side events needed by core in usage.
@Mod.EventBusSubscriber( modid = "potato" )
public class ServerEvents {

    // Registration of mod events.
    @Mod.EventBusSubscriber( modid = "potato", bus = Mod.EventBusSubscriber.Bus.MOD )
    public static class ServerModEvents{

        /**
         * Runs on the mod bus, where attribute creation is posted, not on the outer class's game
         * bus.
         */
        @SubscribeEvent
        public static void createEntityAttributes(EntityAttributeCreationEvent event) {
            // The MR_PEARL living entity type needs its attribute set registered here.
            event.put(ModEntities.MR_PEARL.get(), MrPearlEntity.createAttributes());
        }

    }

    // Registration of commands.
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        PotatoLibCommand.register(event.getDispatcher(), event.getBuildContext());
    }

    // Damage coming from an INoDamI entity ignores the target's invulnerability time.
    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void entityAttack(LivingAttackEvent event) {
        var living = event.getEntity();
        var source = event.getSource();
        // Either entity reported by the source may carry INoDamI. Zeroing the counter at HIGHEST
        // priority lets such hits land back to back. Targets for which m_6673_ returns true keep
        // their counter.
        if ((source.m_7639_() instanceof INoDamI || source.m_7640_() instanceof INoDamI ) && !living.m_6673_(source)) living.f_19802_ = 0;
    }

    // Bosses hit with the "mobbattle" mob_kill item are killed.
    @SubscribeEvent( priority = EventPriority.LOWEST )
    public static void leftClickEntity(AttackEntityEvent event) {
        // If an earlier listener canceled the attack, the kill is skipped.
        if (event.isCanceled()) return;
        if (!ModList.get().isLoaded("mobbattle")) return;
        var item = event.getEntity().m_21205_().m_41720_();
        // Objects.equals copes with a null registry key. The held item must be exactly
        // mobbattle:mob_kill and the target an IBossEntity.
        if (Objects.equals(ForgeRegistries.ITEMS.getKey(item), new ResourceLocation("mobbattle", "mob_kill")) && event.getTarget() instanceof IBossEntity) {
            // The event is not canceled, so the normal attack still follows the kill.
            event.getTarget().m_6074_();

        }
    }

    // Stun and name tag event.
    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onInteractEntity(PlayerInteractEvent.EntityInteract event) {
        var entity = event.getTarget();
        var item = event.getItemStack();
        var level = entity.m_9236_();
        // No return follows, so the stun check below still runs on the same event.
        if (item.m_41720_() instanceof NameTagItem && entity instanceof INoRenaming) {
            event.setCancellationResult(InteractionResult.PASS);
            event.setCanceled(true);
        }
        if (item.m_150930_(ModItems.MOB_STUN.get()) && entity instanceof IStunnableEntity) {
            // Stun sources change only when f_46443_ is false; the other side just cancels the
            // event.
            if (!level.f_46443_) {
                // The item toggles the stun: a present source is removed with one sound, an absent
                // one is added with MISC_BONK.
                if (EntityUtil.getStunSources(entity).contains(MobStunItem.STUN_SOURCE)) {
                    EntityUtil.removeStunSource(entity, MobStunItem.STUN_SOURCE);
                    level.m_6269_(null, entity, SoundEvents.f_12019_, entity.m_5720_(), 1.0F, 1.0F);

                } else {
                    EntityUtil.addStunSource(entity, MobStunItem.STUN_SOURCE);
                    level.m_6269_(null, entity, ModSounds.MISC_BONK.get(), entity.m_5720_(), 1.0F, 1.0F);
                }
            }
            // The result depends on the side flag, and canceling stops the default interaction on
            // both sides.
            event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
            event.setCanceled(true);
        }
    }

    // Custom mob effects decide whether they may be applied or removed.
    @SubscribeEvent
    public static void onMobEffectApplying(MobEffectEvent.Applicable event) {
        var living = event.getEntity();
        // Effects that are not ICustomMobEffect, or that allow this entity, leave the result
        // untouched.
        if (event.getEffectInstance().m_19544_() instanceof ICustomMobEffect effect && !effect.canAffect(living)) event.setResult(Event.Result.DENY);
    }

    @SubscribeEvent( priority = EventPriority.HIGHEST )
    public static void onMobEffectRemoved(MobEffectEvent.Remove event) {
        var living = event.getEntity();
        // Canceling keeps the effect on the entity while canRemove is false.
        if (event.getEffect() instanceof ICustomMobEffect effect && !effect.canRemove(living)) event.setCanceled(true);
    }

}
