// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Names the entity after the tag's name. */
public class NameTagItem extends Item {
    public NameTagItem(Properties p) { super(p); }

    @Override public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Unlike the game, a player can be named here too.
        if (stack.m_41783_() == null || !stack.m_41783_().m_128441_("display")) return InteractionResult.PASS;
        if (!player.m_9236_().f_46443_ && target.m_6084_()) {
            target.m_6593_(net.minecraft.network.chat.Component.m_237113_(stack.m_41783_().m_128469_("display").m_128461_("Name")));
            stack.m_41774_(1);
        }
        return InteractionResult.m_19078_(player.m_9236_().f_46443_);
    }
}
