// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Finds the renderer of a block entity and has it draw. */
public class BlockEntityRenderDispatcher {
    private final java.util.List<BlockEntity> drawn = new java.util.ArrayList<>();

    /** renderItem: draws a block entity as an item */ public <E extends BlockEntity> void m_112272_(E be, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) { drawn.add(be); }
    public java.util.List<BlockEntity> drawn() { return drawn; }
}
