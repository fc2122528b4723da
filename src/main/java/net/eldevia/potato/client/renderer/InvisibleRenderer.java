/*
 * Renderer that can be attached to any entity and draws nothing, because its draw override has an
 * empty body; the texture lookup still has to return a location, so it builds a new one on every
 * call.
 */
package net.eldevia.potato.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class InvisibleRenderer extends EntityRenderer<Entity> {

    public InvisibleRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(Entity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {}

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return new ResourceLocation("");
    }
}
