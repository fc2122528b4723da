// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** A model drawn as its head parts then its body parts (the smaller head of the young is left out). */
public abstract class AgeableListModel<E extends Entity> extends EntityModel<E> {
    protected AgeableListModel() {}
    protected AgeableListModel(Function<ResourceLocation, RenderType> renderType) { super(renderType); }

    /** headParts */ protected abstract Iterable<ModelPart> m_5607_();
    /** bodyParts */ protected abstract Iterable<ModelPart> m_5608_();

    @Override public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        m_5607_().forEach(p -> p.m_104306_(poseStack, consumer, light, overlay, r, g, b, a));
        m_5608_().forEach(p -> p.m_104306_(poseStack, consumer, light, overlay, r, g, b, a));
    }
}
