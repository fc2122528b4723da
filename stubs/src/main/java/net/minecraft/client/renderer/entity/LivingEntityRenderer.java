// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Quaternionf;

/** Draws a living entity: turns and flips the pose into model space, poses the model, draws it and its layers. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    /** model */ protected M f_115290_;
    /** layers */ protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        f_115290_ = model;
        f_114477_ = shadowRadius;
    }

    /** addLayer */ public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
    /** getModel */ @Override public M m_7200_() { return f_115290_; }

    /** render */ @Override public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        poseStack.m_85836_();
        float bodyYaw = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);
        float netHeadYaw = Mth.m_14189_(partialTick, entity.f_20886_, entity.f_20885_) - bodyYaw;
        float headPitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
        float ageInTicks = entity.f_19797_ + partialTick;
        m_7523_(entity, poseStack, ageInTicks, bodyYaw, partialTick);
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        m_7546_(entity, poseStack, partialTick);
        poseStack.m_252880_(0.0F, -1.501F, 0.0F);
        // Minecraft triples the swing position for babies and keeps a sitting entity's legs still;
        // this stub does neither.
        float limbSwing = entity.m_6084_() ? entity.f_267362_.m_267590_(partialTick) : 0.0F;
        float limbSwingAmount = entity.m_6084_() ? Math.min(entity.f_267362_.m_267711_(partialTick), 1.0F) : 0.0F;
        f_115290_.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
        f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        int overlay = (entity.f_20916_ > 0 || entity.f_20919_ > 0 ? 3 : 10) << 16;
        // The model is always drawn at full alpha, and the layers always follow. Minecraft instead
        // draws invisible or glowing entities another way and skips layers for spectators.
        f_115290_.m_7695_(poseStack, buffer.m_6299_(f_115290_.m_103119_(m_5478_(entity))), light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(poseStack, buffer, light, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, light);
    }

    /** setupRotations */ protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float bodyYaw, float partialTick) {
        // This stub applies only the body turn and the death tip. It leaves out Minecraft's
        // shaking, spin-attack, sleeping and upside-down-name turns.
        poseStack.m_252781_(new Quaternionf().rotationY((180.0F - bodyYaw) * Mth.DEG_TO_RAD));
        if (entity.f_20919_ > 0) {
            float flip = Math.min(1.0F, (float) Math.sqrt((entity.f_20919_ + partialTick - 1.0F) / 20.0F * 1.6F));
            poseStack.m_252781_(new Quaternionf().rotationZ(flip * 90.0F * Mth.DEG_TO_RAD));
        }
    }

    /** scale */ protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {}
}
