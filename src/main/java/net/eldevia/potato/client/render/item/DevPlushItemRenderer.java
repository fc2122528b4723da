/*
 * Draws the dev plush item by passing one shared DevPlushBlockEntity, made at BlockPos.f_121853_
 * with the block's m_49966_ state, to the client's block entity dispatcher. Both statics are built
 * when the class loads, so ModBlocks.DEV_PLUSH and the Minecraft instance must exist by then.
 */
package net.eldevia.potato.client.render.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.eldevia.potato.block.ModBlocks;
import net.eldevia.potato.block.entity.DevPlushBlockEntity;

public class DevPlushItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Created once for the class and reused for every stack drawn.
     */
    private static final DevPlushBlockEntity BLOCK_ENTITY = new DevPlushBlockEntity(BlockPos.f_121853_, ModBlocks.DEV_PLUSH.get().m_49966_());
    private static final BlockEntityRenderDispatcher RENDERER = Minecraft.m_91087_().m_167982_();

    public DevPlushItemRenderer() {
        super(RENDERER, Minecraft.m_91087_().m_167973_());
    }

    @Override
    public void m_108829_(ItemStack item, ItemDisplayContext transform, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        // The item stack and display context go unused, so every stack and view draws the same
        // block entity with the given light and overlay.
        RENDERER.m_112272_(BLOCK_ENTITY, poseStack, buffer, light, overlay);
    }
}
