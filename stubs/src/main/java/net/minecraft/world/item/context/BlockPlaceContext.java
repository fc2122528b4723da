// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/** Where a held block goes: the block next to the clicked face. */
public class BlockPlaceContext extends UseOnContext {
    /**
     * Always the neighbour; the game keeps a replaceable clicked block.
     */
    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_8083_(), context.m_43719_());
    }

    /** getClickedPos: the position the block goes to */ @Override public BlockPos m_8083_() { return super.m_8083_().m_121945_(m_43719_()); }
}
