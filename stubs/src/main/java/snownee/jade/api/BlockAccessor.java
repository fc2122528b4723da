// Stand-in for the host (Jade): a plain replacement, not the real class.
package snownee.jade.api;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** The block the player looks at. */
public record BlockAccessor(Level getLevel, BlockPos getPosition, BlockState getBlockState, BlockEntity getBlockEntity) {
    public Block getBlock() { return getBlockState.m_60734_(); }
}
