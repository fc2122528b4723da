// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Makes the renderer of a block entity type from what the client gives renderers. */
@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    /** create */ BlockEntityRenderer<T> m_173570_(Context context);

    /**
     * Minecraft's context also gives the render dispatchers and the font; this one holds only
     * models and the item renderer.
     */
    class Context {
        private final EntityModelSet modelSet;
        private final ItemRenderer itemRenderer;

        public Context(EntityModelSet modelSet, ItemRenderer itemRenderer) { this.modelSet = modelSet; this.itemRenderer = itemRenderer; }

        /** bakeLayer */ public ModelPart m_173582_(ModelLayerLocation layer) { return modelSet.m_171103_(layer); }
        /** getItemRenderer */ public ItemRenderer m_234447_() { return itemRenderer; }
    }
}
