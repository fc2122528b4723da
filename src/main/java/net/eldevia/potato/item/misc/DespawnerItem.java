/*
 * Removes entities in two ways: using the item sweeps a box around the player's m_146892_ point
 * and passes every entity within the configured DESPAWNER_RANGE to removeEntity, except the user
 * and entities tagged NO_DESPAWN_TAG, while a left click removes the clicked entity. Both paths
 * act only where f_46443_ is false. The other overrides return fixed values for block hooks.
 */
package net.eldevia.potato.item.misc;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.eldevia.potato.Config;
import net.eldevia.potato.util.EntityUtil;

public class DespawnerItem extends Item {
    /**
     * Entities whose m_19880_ set holds this string are spared by the area sweep but not by a
     * direct left click.
     */
    public static final String NO_DESPAWN_TAG = "potatolib.no_despawn";

    public DespawnerItem() {
        super(new Item.Properties().m_41486_().m_41497_(Rarity.EPIC).m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {
            double range = Config.COMMON.DESPAWNER_RANGE.get();
            // The box is a single point passed range + 8.0 through m_82400_ (24.0 for a range of
            // 16); the exact distance test is left to EntityUtil.entityInRange against
            // box.m_82399_().
            AABB box = new AABB(player.m_146892_(), player.m_146892_()).m_82400_(range + 8.0);
            for (Entity entity : level.m_45976_(Entity.class, box)) {
                if (EntityUtil.entityInRange(entity, box.m_82399_(), range) && !entity.m_7306_(player) &&
                        !entity.m_19880_().contains(NO_DESPAWN_TAG)) {
                    removeEntity(entity);
                }
            }
        }
        // The result comes from Item's default handling regardless of how many entities were
        // removed.
        return super.m_7203_(level, player, hand);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // No tag or self check here; returning true makes Forge cancel the normal attack.
        if (!entity.m_9236_().f_46443_) {
            removeEntity(entity);
        }
        return true;
    }

    /**
     * Fixed answers for block hooks: m_8096_ true, m_8102_ 0, m_6777_ false.
     */
    @Override
    public boolean m_8096_(BlockState state) {
        return true;
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return 0;
    }

    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    public static void removeEntity(Entity entity) {
        if (entity instanceof Player player) {
            // Players for whom m_150110_().f_35934_ or m_5833_() is true are left untouched;
            // others get m_21153_(Float.MIN_VALUE), then m_6469_ with Float.MAX_VALUE, then
            // m_21153_(0).
            if (!player.m_150110_().f_35934_ && !player.m_5833_()) {
                player.m_21153_(Float.MIN_VALUE);
                player.m_6469_(player.m_269291_().m_287172_(), Float.MAX_VALUE);
                player.m_21153_(0);
            }
        } else {
            EntityUtil.removeEntity(entity, Entity.RemovalReason.DISCARDED);
        }
        // Success is checked rather than assumed: a player counts as removed when m_6084_() is
        // false, anything else when EntityUtil.isEntityInWorld no longer finds its m_19879_ id in
        // its level.
        boolean isRemoved = false;
        if (entity instanceof Player) {
            if (!entity.m_6084_()) {
                isRemoved = true;
            }
        } else if (!EntityUtil.isEntityInWorld(entity.m_19879_(), entity.m_9236_())) {
            isRemoved = true;
        }
        // Particles appear only on a ServerLevel after confirmed removal: 40 of them, with offset
        // arguments of half m_20205_, half m_20206_ and half m_20205_, and speed 0.0.
        if (isRemoved && entity.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 40,
                    entity.m_20205_() / 2.0F, entity.m_20206_() / 2.0F, entity.m_20205_() / 2.0F, 0.0D);
        }
    }
}
