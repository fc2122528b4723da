/*
 * An abstract base for entity models: subclasses pose parts in setupAnim, and copyPropertiesTo
 * carries the shared render fields over to another model.
 */
package net.eldevia.potato.server_model.base;

import net.minecraft.world.entity.Entity;

/**
 * <p>This class is what all entity models extend.</p>
 */
public abstract class EntityModel<T extends Entity> {
    /**
     * Data that is used for model rendering
     */
    public float attackTime;
    public boolean riding;
    /**
     * Starts true, so a new model counts as young until a caller clears it.
     */
    public boolean young = true;

    public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    public void prepareMobModel(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}

    protected EntityModel() {}

    public void copyPropertiesTo(EntityModel<T> entityModel) {
        entityModel.attackTime = this.attackTime;
        entityModel.riding = this.riding;
        entityModel.young = this.young;
    }
}
