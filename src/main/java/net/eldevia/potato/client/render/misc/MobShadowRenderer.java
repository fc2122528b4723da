/*
 * Takes a snapshot of a living entity's posed model so a particle can later draw it as a fading
 * shadow. add stores the model, texture, alpha, owner id and a matrix from the entity renderer's
 * shadow pose stack in the shared renders list. It then spawns a MOB_SHADOW particle whose
 * constructor claims that entry by its index.
 */
package net.eldevia.potato.client.render.misc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.interfaces.render.IEntityShadowRenderer;
import net.eldevia.potato.particle.ModParticles;
import net.eldevia.potato.util.RenderUtil;

import org.joml.Matrix4f;

public class MobShadowRenderer {

    public record Data(Matrix4f matrix, EntityModel<? extends Entity> model, ResourceLocation texture, float alpha, int ownerID){}

    /**
     * Filled by add and read by MobShadowParticle's constructor, which removes the entry it takes.
     */
    public static final List<Data> renders = new ArrayList<>();

    public static <T extends LivingEntity> void add(Level level, T entity, float partialTick, EntityModel<T> model, ResourceLocation texture, float alpha) {
        // Nothing is stored or spawned unless level.f_46443_ is true and the dispatcher's renderer
        // for this entity implements IEntityShadowRenderer.
        if (!level.f_46443_ || !(Minecraft.m_91087_().m_91290_().m_114382_(entity) instanceof IEntityShadowRenderer renderer)) return;
        RenderUtil.animateModelDefault(model, entity, partialTick);
        // The model is animated for partialTick before the snapshot. Only the matrix is taken from
        // the pose stack; the model itself is stored by reference.
        MobShadowRenderer.Data data = new MobShadowRenderer.Data(renderer.potatolib_setupPoseStackForShadow(entity, partialTick).m_85850_().m_252922_(), model, texture, alpha, entity.m_19879_());
        renders.add(data);
        int index = renders.size() - 1;
        // the particle looks up its render data by this index, passed as the x speed
        Vec3 pos = entity.m_20318_(partialTick);
        level.m_7106_(ModParticles.MOB_SHADOW.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, index, 0D, 0D);
    }
}
