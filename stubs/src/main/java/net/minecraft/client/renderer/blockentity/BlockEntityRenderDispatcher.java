// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.Camera;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Finds the renderer of a block entity and has it draw; the renderers are made on first use from the registered providers. */
public class BlockEntityRenderDispatcher {
    private final EntityModelSet modelSet;
    private final Supplier<ItemRenderer> itemRenderer;
    private Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers;
    private Camera camera;

    public BlockEntityRenderDispatcher(EntityModelSet modelSet, Supplier<ItemRenderer> itemRenderer) {
        this.modelSet = modelSet;
        this.itemRenderer = itemRenderer;
    }

    /** prepare */ public void m_173564_(Camera camera) { this.camera = camera; }

    /** getRenderer */ @SuppressWarnings("unchecked") public <E extends BlockEntity> BlockEntityRenderer<E> m_112265_(E be) {
        if (renderers == null) renderers = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context(modelSet, itemRenderer.get()));
        return (BlockEntityRenderer<E>) renderers.get(be.m_58903_());
    }

    /** render: a block entity of the level, under the open sky's light, when the camera is near enough */
    public <E extends BlockEntity> void m_112267_(E be, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
        BlockEntityRenderer<E> renderer = m_112265_(be);
        // Minecraft also checks the type fits the block state.
        if (renderer == null || be.m_58904_() == null || !renderer.m_142756_(be, camera.m_90583_())) return;
        // Fixed full sky light; Minecraft reads the light at the block's position.
        renderer.m_6922_(be, partialTick, poseStack, buffer, 15 << 20, OverlayTexture.f_118083_);
    }

    /** renderItem: draws a block entity as an item; false when it has no renderer */
    public <E extends BlockEntity> boolean m_112272_(E be, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        BlockEntityRenderer<E> renderer = m_112265_(be);
        if (renderer == null) return false;
        renderer.m_6922_(be, 0.0F, poseStack, buffer, light, overlay);
        return true;
    }
}
