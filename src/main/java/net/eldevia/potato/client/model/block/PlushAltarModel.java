/*
 * Model for the plush altar block, exposing its baked part tree and name-based part lookup. Both
 * the entity hook and the block-entity setupAnim only reset every part to its default pose, so the
 * altar renders without animation.
 */
package net.eldevia.potato.client.model.block;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.eldevia.potato.block.entity.PlushAltarBlockEntity;

import org.joml.Vector3f;

public class PlushAltarModel extends HierarchicalModel<Entity> {
    public static final ModelLayerLocation MODEL = new ModelLayerLocation(new ResourceLocation("potato", "plush_altar"), "main");
    protected final ModelPart root;
    /**
     * Scratch vector kept for keyframe animation; nothing in this class reads it.
     */
    protected final Vector3f ANIM_VEC_CACHE = new Vector3f();

    public PlushAltarModel(ModelPart root) {
        this.root = root;
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
    }

    public void setupAnim(PlushAltarBlockEntity entity, float partialTick) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
    }

    /**
     * Throws if the model has no descendant part with this name.
     */
    public ModelPart getPart(String name) {
        return this.m_233393_(name).orElseThrow();
    }
}
