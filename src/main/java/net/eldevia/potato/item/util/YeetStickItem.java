/*
 * An item that flings whatever it hits. onLeftClickEntity always calls yeetEntity, which sets
 * motion only when f_46443_ is false; when f_46443_ is true, onLeftClickEntity plays six sounds
 * instead. m_7167_ adds 2.5 to ForgeMod.ENTITY_REACH in the main hand only. Most other overrides
 * return fixed values, and m_6883_ calls m_41527_ with this item for a holding player on each
 * call.
 */
package net.eldevia.potato.item.util;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeMod;
import net.eldevia.potato.util.ItemUtil;

public class YeetStickItem extends Item {

    public YeetStickItem() {
        super(new Item.Properties()
                .setNoRepair()
                .m_41503_(0)
                .m_41486_()
                .m_41497_(Rarity.EPIC)
        );
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        return false;
    }

    @Override
    public boolean m_41386_(DamageSource source) {
        return false;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return false;
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        return false;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return true;
    }

    @Override
    public boolean isNotReplaceableByPickAction(ItemStack stack, Player player, int inventorySlot) {
        return true;
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return 0;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        // Short.MIN_VALUE, which is -32768, is returned as the dropped entity's lifespan.
        return Short.MIN_VALUE;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        if (entity instanceof Player player)
            player.m_36335_().m_41527_(this);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // A new builder is made on each call. For the main hand, a reach of 3.0 would become 3.0 +
        // 2.5 = 5.5 under ADDITION.
        final ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(ForgeMod.ENTITY_REACH.get(),
                new AttributeModifier(ItemUtil.BASE_ATTACK_RANGE_UUID, "Weapon modifier", 2.5, AttributeModifier.Operation.ADDITION));
        // Any slot other than MAINHAND gets an empty map, so the reach bonus applies only while
        // the item is held in that hand.
        return slot == EquipmentSlot.MAINHAND ? builder.build() : ImmutableMultimap.of();
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // Called on both sides, but it only acts where f_46443_ is false.
        yeetEntity(player, entity);
        // When f_46443_ is true, each of the three sound events is played twice, with arguments
        // 10.0f and 1.0f.
        if (player.m_9236_().f_46443_) {
            player.m_5496_(SoundEvents.f_12314_, 10.0f, 1.0f);
            player.m_5496_(SoundEvents.f_12314_, 10.0f, 1.0f);
            player.m_5496_(SoundEvents.f_12313_, 10.0f, 1.0f);
            player.m_5496_(SoundEvents.f_12313_, 10.0f, 1.0f);
            player.m_5496_(SoundEvents.f_12316_, 10.0f, 1.0f);
            player.m_5496_(SoundEvents.f_12316_, 10.0f, 1.0f);
        }
        return true;
    }

    public static void yeetEntity(Entity user, Entity entityHit) {
        if (!user.m_9236_().f_46443_) {
            // The view vector from m_20252_(0f) is scaled by 12, then 0.15 is added to y. For
            // example, (0, 0, 1) becomes (0, 0, 12) and then (0, 0.15, 12), and that value is
            // passed to m_20256_.
            entityHit.m_20256_(user.m_20252_(0f)
                    .m_82490_(12f)
                    .m_82520_(0, 0.15, 0));
        }
    }
}
