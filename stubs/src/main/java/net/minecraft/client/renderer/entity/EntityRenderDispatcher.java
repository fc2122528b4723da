// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

/** Finds the renderer of an entity and has it draw; the renderers are made on first use from the registered providers. */
public class EntityRenderDispatcher {
    private final EntityModelSet modelSet;
    private final ItemInHandRenderer itemInHandRenderer;
    private Map<EntityType<?>, EntityRenderer<?>> renderers;
    private Map<String, EntityRenderer<? extends Player>> playerRenderers;

    public EntityRenderDispatcher(ItemRenderer itemRenderer, EntityModelSet modelSet) {
        this.modelSet = modelSet;
        itemInHandRenderer = new ItemInHandRenderer(itemRenderer);
    }

    /** getRenderer: null for a type nothing registered a renderer for */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        // These are built on first use here; Minecraft builds them on resource reload.
        if (renderers == null) {
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(modelSet, itemInHandRenderer);
            renderers = EntityRenderers.m_174049_(context);
            playerRenderers = EntityRenderers.m_174051_(context);
        }
        // Every player gets the "default" renderer here; Minecraft picks it by the player's skin
        // model.
        return (EntityRenderer<? super T>) (entity instanceof Player ? playerRenderers.get("default") : renderers.get(entity.m_6095_()));
    }

    /** render: the entity drawn at x y z (relative to the camera) */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        renderer.m_7392_(entity, yaw, partialTick, poseStack, buffer, light);
        poseStack.m_85849_();
    }

    /** getPackedLightCoords */ public <E extends Entity> int m_114394_(E entity, float partialTick) { return m_114382_(entity).m_114505_(entity, partialTick); }
}
