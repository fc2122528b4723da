// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.common.extensions;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

public interface IForgeBlockEntity {
    AABB INFINITE_EXTENT_AABB = new AABB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);

    /** The client's block entity receives the server's update tag. */
    default void onDataPacket(net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket packet) {
        CompoundTag tag = packet.m_131708_();
        if (tag != null) ((BlockEntity) this).m_142466_(tag);
    }

    /**
     * Always one block here; Forge's varies per block.
     */
    default AABB getRenderBoundingBox() { return new AABB(((BlockEntity) this).m_58899_()); }
}
