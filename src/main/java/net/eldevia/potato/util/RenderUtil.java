package net.eldevia.potato.util;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderUtil {
    /**
     * Applies the pose of every part from the model's root down to and including the named part,
     * so afterwards the pose stack sits in that part's space. Throws if no part has the name.
     */
    public static void translatePoseStackToPart(HierarchicalModel<?> model, PoseStack poseStack, String partName) {
        // Changes the stack in place with no push of its own, so callers push and pop around it.
        Deque<ModelPart> path = new ArrayDeque<>();
        if (!findPath(model.m_142109_(), partName, path)) throw new NoSuchElementException("Can't find part " + partName);
        // With root in front, the path reads root, then each part down to the match.
        path.addFirst(model.m_142109_());
        path.forEach(part -> part.m_104299_(poseStack));
    }

    /**
     * Searches depth first, and the first match in map order wins. The path fills from the match
     * upward as the recursion unwinds.
     */
    private static boolean findPath(ModelPart parent, String name, Deque<ModelPart> path) {
        for (Map.Entry<String, ModelPart> child : parent.f_104213_.entrySet()) {
            if (child.getKey().equals(name) || findPath(child.getValue(), name, path)) {
                path.addFirst(child.getValue());
                return true;
            }
        }
        return false;
    }

    /**
     * Poses the model for this entity and frame with the values the living entity renderer passes:
     * limb swing from the walk animation, age in ticks, head yaw relative to the body, head pitch.
     */
    public static <T extends LivingEntity> void animateModelDefault(EntityModel<T> model, T entity, float partialTick) {
        float bodyYaw = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);
        // Head yaw is taken relative to the body.
        float netHeadYaw = Mth.m_14189_(partialTick, entity.f_20886_, entity.f_20885_) - bodyYaw;
        float headPitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
        float limbSwing = entity.m_6084_() ? entity.f_267362_.m_267590_(partialTick) : 0f;
        // The amount is capped at 1. Both limb values are 0 unless entity.m_6084_() holds.
        float limbSwingAmount = entity.m_6084_() ? Math.min(entity.f_267362_.m_267711_(partialTick), 1f) : 0f;
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
        model.m_6973_(entity, limbSwing, limbSwingAmount, entity.f_19797_ + partialTick, netHeadYaw, headPitch);
    }
}
