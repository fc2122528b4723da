// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/** A sprite of a texture atlas; drawing with it draws with the atlas (the sprite's uv remapping is left out). */
public class Material {
    private final ResourceLocation atlasLocation;

    public Material(ResourceLocation atlasLocation, ResourceLocation texture) { this.atlasLocation = atlasLocation; }

    /** buffer */ public VertexConsumer m_119194_(MultiBufferSource buffer, Function<ResourceLocation, RenderType> renderType) { return buffer.m_6299_(renderType.apply(atlasLocation)); }
}
