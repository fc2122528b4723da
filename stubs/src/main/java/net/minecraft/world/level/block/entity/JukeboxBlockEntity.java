// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A jukebox's record: it plays while one is in. */
public class JukeboxBlockEntity extends BlockEntity {
    public static final BlockEntityType<JukeboxBlockEntity> TYPE = BlockEntityType.Builder.m_155273_(JukeboxBlockEntity::new, Blocks.f_50131_).m_58966_(null);
    private ItemStack record = ItemStack.f_41583_;

    public JukeboxBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }

    /** isRecordPlaying */ public boolean m_272025_() { return !record.m_41619_(); }
    /** getFirstItem */ public ItemStack m_272036_() { return record; }
    /** setFirstItem */ public void m_272287_(ItemStack stack) { record = stack; }

    /**
     * Saves only the record; the game also saves the play state and ticks.
     */
    @Override protected void m_183515_(CompoundTag tag) { if (!record.m_41619_()) tag.m_128365_("RecordItem", record.m_41739_(new CompoundTag())); }
    @Override public void m_142466_(CompoundTag tag) { record = tag.m_128441_("RecordItem") ? ItemStack.m_41712_(tag.m_128469_("RecordItem")) : ItemStack.f_41583_; }
}
