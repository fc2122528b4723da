/*
 * MobShadowRenderer.add needs this on the entity's renderer and takes the shadow matrix from the
 * returned pose stack.
 */
package net.eldevia.potato.interfaces.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;

public interface IEntityShadowRenderer {
    PoseStack potatolib_setupPoseStackForShadow(LivingEntity entity, float partialTick);
}
