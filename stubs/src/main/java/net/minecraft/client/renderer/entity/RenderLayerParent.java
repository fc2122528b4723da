// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** A renderer that its layers draw on top of. */
public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    /** getModel */ M m_7200_();
    /** getTextureLocation */ ResourceLocation m_5478_(T entity);
}
