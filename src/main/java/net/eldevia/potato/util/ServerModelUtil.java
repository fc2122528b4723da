package net.eldevia.potato.util;

import java.util.Map;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.eldevia.potato.entity.multipart.util.QuaternionD;
import net.eldevia.potato.server_model.base.EntityModel;
import net.eldevia.potato.server_model.geom.ModelPart;

/**
 * Keep the two calls in this order, prepareMobModel before setupAnim, as the renderer does.
 */
public class ServerModelUtil {
    /**
     * Poses the model as the living entity renderer would for this frame.
     */
    public static <T extends LivingEntity> void animateModelDefault(EntityModel<T> model, T entity, float partialTick) {
        float bodyYaw = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);
        float headYaw = Mth.m_14189_(partialTick, entity.f_20886_, entity.f_20885_);
        float headPitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
        // Limb swing stays 0 unless the m_6084_ check holds, so the model's limbs then stand
        // still.
        float limbSwing = entity.m_6084_() ? entity.f_267362_.m_267590_(partialTick) : 0f;
        // The swing amount is capped at 1.
        float limbSwingAmount = entity.m_6084_() ? Math.min(entity.f_267362_.m_267711_(partialTick), 1f) : 0f;
        model.prepareMobModel(entity, limbSwing, limbSwingAmount, partialTick);
        // Age is f_19797_ plus partialTick, and the head yaw is passed relative to the body: head
        // 30 and body 10 give 20.
        model.setupAnim(entity, limbSwing, limbSwingAmount, entity.f_19797_ + partialTick, headYaw - bodyYaw, headPitch);
    }

    /**
     * The part's key in its parent's children; the root itself is "model".
     */
    public static String getModelPartName(ModelPart root, ModelPart part) {
        if (part == root) return "model";
        // Parts are matched by identity, not equals. A part not under root makes orElseThrow
        // throw, and a part held under two keys yields whichever key is found first.
        return root.getAllParts().flatMap(parent -> parent.children.entrySet().stream())
                .filter(entry -> entry.getValue() == part).map(Map.Entry::getKey).findFirst().orElseThrow();
    }

    /**
     * The entity's body turn as the renderer applies it: 180 - body yaw degrees about Y.
     */
    public static QuaternionD getDefaultEntityRot(LivingEntity entity, float partialTick) {
        // A turn of θ about Y is the quaternion (0, sin θ/2, 0, cos θ/2). A body yaw of 0 gives
        // 180 degrees, which is (0, 1, 0, 0).
        double half = Math.toRadians(180.0F - Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_)) / 2.0D;
        return new QuaternionD(0.0D, Math.sin(half), 0.0D, Math.cos(half));
    }
}
