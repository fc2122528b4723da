// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    /** getBlockState */ BlockState m_8055_(BlockPos pos);
}
