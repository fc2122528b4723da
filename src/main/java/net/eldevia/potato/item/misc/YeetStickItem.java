/*
 * Left-clicking an entity replaces its motion, via m_20256_, with the user's m_20154_ vector put
 * through m_82490_ with 12 times the configured YEET_STICK_KNOCKBACK_MULTIPLIER and m_82520_(0,
 * 0.15, 0), and plays three sounds on the clicking side. In the main hand it adds 2.5 to
 * ENTITY_REACH. Other overrides return fixed values.
 */
package net.eldevia.potato.item.misc;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeMod;
import net.eldevia.potato.Config;
import net.eldevia.potato.util.ItemUtil;

public class YeetStickItem extends Item {
    public YeetStickItem() {
        super(new Item.Properties().setNoRepair().m_41503_(0).m_41486_().m_41497_(Rarity.EPIC));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    /**
     * Fixed answers for block hooks: m_6777_ false, isCorrectToolForDrops true, m_8102_ 0.
     */
    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        return false;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return true;
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return 0;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // The builder is filled for every slot but only built for MAINHAND; any other slot gets an
        // empty map.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // ItemUtil.BASE_ATTACK_RANGE_UUID identifies the modifier, so another modifier on
        // ENTITY_REACH with the same UUID would clash; ADDITION adds a flat 2.5.
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ItemUtil.BASE_ATTACK_RANGE_UUID, "Weapon modifier", 2.5D, AttributeModifier.Operation.ADDITION));
        return slot == EquipmentSlot.MAINHAND ? builder.build() : ImmutableMultimap.of();
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        yeetEntity(player, entity);
        // The launch happens only in yeetEntity where f_46443_ is false; here the other side plays
        // three sounds at volume 2.0 in the same call.
        if (player.m_9236_().f_46443_) {
            player.m_5496_(SoundEvents.f_12314_, 2.0F, 1.0F);
            player.m_5496_(SoundEvents.f_12313_, 2.0F, 1.0F);
            player.m_5496_(SoundEvents.f_12316_, 2.0F, 1.0F);
        }
        // Returning true makes Forge cancel the normal attack, so only the launch applies.
        return true;
    }

    public static void yeetEntity(Entity user, Entity target) {
        if (!user.m_9236_().f_46443_) {
            // E.g. a configured multiplier of 1.5 gives 12.0 × 1.5 = 18.0.
            double knockback = 12.0 * Config.COMMON.YEET_STICK_KNOCKBACK_MULTIPLIER.get();
            target.m_20256_(user.m_20154_()
                    .m_82490_(knockback).m_82520_(0, 0.15, 0));
            // Marked so the new velocity is also sent to a struck player's own client.
            target.f_19864_ = true;
        }
    }
}
