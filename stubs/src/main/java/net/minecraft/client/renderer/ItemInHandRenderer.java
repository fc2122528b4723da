// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/** Draws the items entities hold, through the item renderer. */
public class ItemInHandRenderer {
    private final ItemRenderer itemRenderer;

    public ItemInHandRenderer(ItemRenderer itemRenderer) { this.itemRenderer = itemRenderer; }

    /** renderItem */ public void m_269530_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int light) {
        // No empty-stack check here; Minecraft skips empty stacks first.
        itemRenderer.m_269491_(entity, stack, context, leftHand, poseStack, buffer, entity.m_9236_(), light, OverlayTexture.f_118083_, entity.m_19879_() + context.ordinal());
    }
}
