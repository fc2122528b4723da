// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockEntityTicker<T extends BlockEntity> {
    /** tick */ void m_155252_(Level level, BlockPos pos, BlockState state, T entity);
}
