// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

/** Draws one kind of block entity, in the block's own space (its corner at the origin). */
public interface BlockEntityRenderer<T extends BlockEntity> {
    /** render */ void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay);
    /** shouldRenderOffScreen */ default boolean m_5932_(T blockEntity) { return false; }
    /** getViewDistance */ default int m_142163_() { return 64; }
    /** shouldRender */ default boolean m_142756_(T blockEntity, Vec3 cameraPos) { return Vec3.m_82512_(blockEntity.m_58899_()).m_82509_(cameraPos, m_142163_()); }
}
