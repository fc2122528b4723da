// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model;

import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** A model posed from an entity each frame before it is drawn. */
public abstract class EntityModel<T extends Entity> extends Model {
    protected EntityModel() { this(RenderType::m_110458_); }
    protected EntityModel(Function<ResourceLocation, RenderType> renderType) { super(renderType); }

    /** setupAnim */ public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
    /** prepareMobModel */ public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}
}
