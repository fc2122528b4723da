// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

/** Makes the renderer of an entity type from what the client gives renderers. */
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create */ EntityRenderer<T> m_174009_(Context context);

    /**
     * Minecraft's context also gives the dispatcher, item renderer, font and resource manager.
     */
    class Context {
        private final EntityModelSet modelSet;
        private final ItemInHandRenderer itemInHandRenderer;

        public Context(EntityModelSet modelSet, ItemInHandRenderer itemInHandRenderer) { this.modelSet = modelSet; this.itemInHandRenderer = itemInHandRenderer; }

        /** bakeLayer */ public ModelPart m_174023_(ModelLayerLocation layer) { return modelSet.m_171103_(layer); }
        /** getModelSet */ public EntityModelSet m_174027_() { return modelSet; }
        /** getItemInHandRenderer */ public ItemInHandRenderer m_234598_() { return itemInHandRenderer; }
    }
}
