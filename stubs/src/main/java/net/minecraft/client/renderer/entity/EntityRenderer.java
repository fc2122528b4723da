// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Draws one kind of entity; the base adds nothing (name tags are left out). */
public abstract class EntityRenderer<T extends Entity> {
    /** shadowRadius */ protected float f_114477_;

    /**
     * Ignores the context, unlike Minecraft, which takes the dispatcher and font from it.
     */
    protected EntityRenderer(EntityRendererProvider.Context context) {}

    /** render */ public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {}
    /** getTextureLocation */ public abstract ResourceLocation m_5478_(T entity);
    /** getPackedLightCoords: block light, and the open sky's full light */ public final int m_114505_(T entity, float partialTick) { return m_6086_(entity, BlockPos.m_274446_(entity.m_20318_(partialTick))) << 4 | 15 << 20; }
    /** getBlockLightLevel: no block gives light in the stand-in's world */ protected int m_6086_(T entity, BlockPos pos) { return 0; }
}
