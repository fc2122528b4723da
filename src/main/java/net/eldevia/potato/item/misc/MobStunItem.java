/*
 * Left-clicking an entity gives a LivingEntity target the STUNNED effect for 80 ticks at amplifier
 * 0, forced on through EntityUtil.forceAddEffect on the side where f_46443_ is false, and plays
 * the MISC_BONK sound on the side where it is true.
 */
package net.eldevia.potato.item.misc;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.eldevia.potato.effect.ModEffects;
import net.eldevia.potato.sound.ModSounds;
import net.eldevia.potato.util.EntityUtil;

public class MobStunItem extends Item {
    public static final ResourceLocation STUN_SOURCE = new ResourceLocation("potato", "brick_item");

    public MobStunItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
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
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // Called on both sides; stunEntity acts only where f_46443_ is false, and the sound plays
        // only where it is true, so each side does one half.
        stunEntity(player, entity);
        if (player.m_9236_().f_46443_)
            player.m_5496_(ModSounds.MISC_BONK.get(), 1.0F, 1.0F);
        // Returning true makes Forge cancel the normal attack, so the click applies only the stun.
        return true;
    }

    public static void stunEntity(Entity user, Entity target) {
        // Non-living targets and calls from a level whose f_46443_ is true do nothing.
        if (!user.m_9236_().f_46443_ && target instanceof LivingEntity living) {
            // 80 ticks is four seconds at the standard 20 ticks per second.
            MobEffectInstance effect = new MobEffectInstance(ModEffects.STUNNED.get(), 80, 0);
            EntityUtil.forceAddEffect(living, user, effect);
        }
    }
}
