/*
 * On use, and only when level.f_46443_ is false, it passes this item and 20 to the player's
 * m_36335_().m_41524_, hands the level and the player's m_20182_ to CameraShake.add, and plays a
 * sound through SoundUtil.playGlobalSound. The returned holder wraps the held stack with the same
 * f_46443_ flag.
 */
package net.eldevia.potato.item.misc;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.eldevia.potato.client.camera.CameraShake;
import net.eldevia.potato.util.SoundUtil;

public class CameraShakeItem extends Item {
    public CameraShakeItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack item = player.m_21120_(hand);
        if (!level.f_46443_) {
            player.m_36335_().m_41524_(this, 20);
            CameraShake.add(level, player.m_20182_());
            SoundUtil.playGlobalSound(level, SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        return InteractionResultHolder.m_19092_(item, level.f_46443_);
    }
}
