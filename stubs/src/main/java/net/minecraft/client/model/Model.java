// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/** A model that draws itself into a vertex buffer, with the render type it wants for a texture. */
public abstract class Model {
    /** renderType */ protected final Function<ResourceLocation, RenderType> f_103107_;

    public Model(Function<ResourceLocation, RenderType> renderType) { f_103107_ = renderType; }

    /** renderType */ public final RenderType m_103119_(ResourceLocation texture) { return f_103107_.apply(texture); }
    /** renderToBuffer */ public abstract void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a);
}
