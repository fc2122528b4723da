/*
 * Removes entities on use. m_7203_ on a ServerLevel walks every entity from m_8583_ and passes
 * each one within 16 of player.m_146892_(), except the user, to removeEntity with no user.
 * onLeftClickEntity passes the struck entity along with the user. removeEntity handles players by
 * driving health through m_21153_ and m_6469_, and handles everything else through
 * ModEntityUtil.removeEntity, announcing in chat when a user removes an AbstractBossEntity. If the
 * entity is then gone, it spawns particles where it stood.
 */
package net.eldevia.potato.item.util;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.eldevia.potato.entity.AbstractBossEntity;
import net.eldevia.potato.util.ModEntityUtil;
import net.eldevia.potato.util.ItemUtil;

import org.jetbrains.annotations.Nullable;

public class DespawnerItem extends Item {

    public DespawnerItem() {
        super(new Item.Properties()
                .setNoRepair()
                .m_41486_()
                .m_41497_(Rarity.EPIC)
                .m_41487_(1)
        );
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // On any Level that is not a ServerLevel nothing is removed, but the super result is still
        // returned.
        if (level instanceof ServerLevel serverLevel)
            serverLevel.m_8583_().forEach(entity -> {
                if (entity != null && ItemUtil.isInAttackRange(entity, player.m_146892_(), 16)) {
                    // Inside the lambda, this return only skips the user; the forEach carries on
                    // with the next entity.
                    if (entity == player)
                        return;
                    // With a null user, no chat lines are sent even for an AbstractBossEntity,
                    // because that branch needs user != null.
                    DespawnerItem.removeEntity(entity, null);
                }
            });
        return super.m_7203_(level, player, hand);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        DespawnerItem.removeEntity(entity, player);
        // Returns true whether or not the removal took effect.
        return true;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_8096_(BlockState state) {
        return true;
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return 0f;
    }

    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        return false;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        if (entity instanceof Player player)
            player.m_36335_().m_41527_(this);
    }

    @Override
    public boolean m_41386_(DamageSource source) {
        return false;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        // Integer.MAX_VALUE is used as the lifespan Forge gives this item's dropped entity.
        return Integer.MAX_VALUE;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    /**
     * Players are handled through health and damage calls, and all other entities through
     * ModEntityUtil. Particles are only spawned if the entity reads as gone afterwards.
     */
    public static void removeEntity(Entity entity, @Nullable Player user) {
        boolean removed = false;
        if (entity instanceof Player player) {
            // Players failing either check are left untouched. Those who pass get health set to
            // Float.MIN_VALUE, then m_6469_ with Float.MAX_VALUE, then health 0.
            if (!player.m_150110_().f_35934_ && !player.m_5833_()) {
                player.m_21153_(Float.MIN_VALUE);
                player.m_6469_(player.m_9236_().m_269111_().m_269341_(), Float.MAX_VALUE);
                player.m_21153_(0);
            }
        }
        else {
            // Chat lines need both an AbstractBossEntity and a non-null user. Removal at the end
            // of this branch still happens for every non-player.
            if (entity instanceof AbstractBossEntity bossEntity && user != null) {
                if (bossEntity.m_9236_() instanceof ServerLevel serverLevel) {
                    // An empty getDespawnMessages() array selects the three built-in lines;
                    // otherwise the array's own lines are sent instead.
                    if (bossEntity.getDespawnMessages().length == 0) {
                        MutableComponent userDespawningMessage = Component.m_237119_()
                                .m_130946_("<")
                                .m_7220_(user.m_5446_())
                                .m_130946_("> looks like ur going to the shadow realm");
                        MutableComponent bossDespawningMessage = Component.m_237119_()
                                .m_130946_("<")
                                .m_7220_(bossEntity.m_5446_())
                                .m_130946_("> NOOOOO-");
                        MutableComponent bossDespawnedMessage = Component.m_237119_()
                                .m_7220_(bossEntity.m_5446_())
                                .m_130946_(" was sent to the Shadow Realm")
                                .m_130940_(ChatFormatting.YELLOW);
                        // Each player in m_6907_() gets the user line, then the boss line, then
                        // the yellow result line.
                        serverLevel.m_6907_().forEach(serverPlayer -> {
                            serverPlayer.m_213846_(userDespawningMessage);
                            serverPlayer.m_213846_(bossDespawningMessage);
                            serverPlayer.m_213846_(bossDespawnedMessage);
                        });
                    }
                    else {
                        // The loop runs over messages on the outside, so every player receives the
                        // lines in array order.
                        for (Component messageToSend: bossEntity.getDespawnMessages()) {
                            serverLevel.m_6907_().forEach(serverPlayer -> {
                                serverPlayer.m_213846_(messageToSend);
                            });
                        }
                    }
                }
            }
            ModEntityUtil.removeEntity(entity, Entity.RemovalReason.CHANGED_DIMENSION);
        }
        // Players count as removed when m_6084_() is false, and other entities when m_213877_() is
        // true.
        if (entity instanceof Player) {
            if (!entity.m_6084_()) removed = true;
        }
        else if (entity.m_213877_()) removed = true;
        if (removed) {
            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                // The count argument is 40. The spread comes from m_20205_(), m_20206_() and
                // m_20205_(), and the final argument is 0.
                serverLevel.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 40, entity.m_20205_(), entity.m_20206_(), entity.m_20205_(), 0);
            }
        }
    }
}
