// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeBlockEntity;

public abstract class BlockEntity implements IForgeBlockEntity {
    private final BlockEntityType<?> type;
    /** level */ protected Level f_58857_;
    /** worldPosition */ protected final BlockPos f_58858_;
    private BlockState blockState;
    private boolean remove;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    /** getLevel */ public Level m_58904_() { return f_58857_; }
    /** setLevel */ public void m_142339_(Level level) { f_58857_ = level; }
    /** getBlockPos */ public BlockPos m_58899_() { return f_58858_; }
    /** getBlockState */ public BlockState m_58900_() { return blockState; }
    /** setBlockState */ public void m_155250_(BlockState state) { blockState = state; }
    /** getType */ public BlockEntityType<?> m_58903_() { return type; }
    /** isRemoved */ public boolean m_58901_() { return remove; }
    /** setRemoved */ public void m_7651_() { remove = true; }

    /** load */ public void m_142466_(CompoundTag tag) {}
    /** saveAdditional */ protected void m_183515_(CompoundTag tag) {}
    /** saveWithoutMetadata */ public final CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
    /** saveWithFullMetadata */ public final CompoundTag m_187480_() {
        CompoundTag tag = m_187482_();
        // An unregistered type is written as the string "null" here, whereas Minecraft throws a
        // RuntimeException for the missing mapping.
        tag.m_128359_("id", String.valueOf(BuiltInRegistries.f_257049_.m_7981_(type)));
        tag.m_128405_("x", f_58858_.m_123341_());
        tag.m_128405_("y", f_58858_.m_123342_());
        tag.m_128405_("z", f_58858_.m_123343_());
        return tag;
    }
    /** getUpdateTag */ public CompoundTag m_5995_() { return new CompoundTag(); }
    /** getUpdatePacket */ public Packet<ClientGamePacketListener> m_58483_() { return null; }
    /** triggerEvent */ public boolean m_7531_(int id, int data) { return false; }
    /** setChanged */ public void m_6596_() {}
}
