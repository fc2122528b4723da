// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Keeps only the clicked position and face, where Minecraft's UseOnContext holds a BlockHitResult
 * with the exact hit location and inside flag.
 */
public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final Level level;
    private final BlockPos pos;
    private final Direction face;
    private final ItemStack stack;

    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockPos pos, Direction face) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.pos = pos;
        this.face = face;
    }

    /** getClickedPos */ public BlockPos m_8083_() { return pos; }
    /** getClickedFace */ public Direction m_43719_() { return face; }
    /** getItemInHand */ public ItemStack m_43722_() { return stack; }
    /** getPlayer */ public Player m_43723_() { return player; }
    /** getHand */ public InteractionHand m_43724_() { return hand; }
    /** getLevel */ public Level m_43725_() { return level; }
    /** getRotation: the player's yaw */ public float m_7074_() { return player == null ? 0.0F : player.m_146908_(); }
}
