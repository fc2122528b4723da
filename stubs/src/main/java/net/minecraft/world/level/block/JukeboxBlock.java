// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** Right-click with a disc puts it in and plays it; right-click again takes it out. */
public class JukeboxBlock extends BaseEntityBlock {
    public JukeboxBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new JukeboxBlockEntity(pos, state); }
    @Override public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level.m_7702_(pos) instanceof JukeboxBlockEntity jukebox)) return InteractionResult.PASS;
        ItemStack held = player.m_21120_(hand);
        if (jukebox.m_272025_()) {
            if (!level.f_46443_) Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_() + 0.5, pos.m_123343_(), jukebox.m_272036_());
            jukebox.m_272287_(ItemStack.f_41583_);
        } else if (held.m_41720_() instanceof RecordItem) {
            jukebox.m_272287_(held.m_41620_(1));
        } else {
            return InteractionResult.PASS;
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
