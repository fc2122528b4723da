// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.joml.Matrix4f;
import org.joml.Vector4f;

/**
 * Draws items in a one-block box centred on the pose: an item with its own renderer (Forge's
 * IClientItemExtensions) through it, any other as its flat texture (textures/item/&lt;id&gt;.png,
 * front and back), with the glint over it when it has foil.
 */
public class ItemRenderer {
    /** renderStatic */ public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
        m_269491_(null, stack, context, false, poseStack, buffer, level, light, overlay, seed);
    }

    /** renderStatic */ public void m_269491_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, Level level, int light, int overlay, int seed) {
        if (!stack.m_41619_()) m_115143_(stack, context, leftHand, poseStack, buffer, light, overlay, null);
    }

    /** render: the stand-in has no baked models, so model is null */ public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay, BakedModel model) {
        poseStack.m_85836_();
        // The model's display transform for the context is skipped here; Minecraft applies it
        // before this shift.
        poseStack.m_252880_(-0.5F, -0.5F, -0.5F);
        BlockEntityWithoutLevelRenderer custom = IClientItemExtensions.of(stack).getCustomRenderer();
        if (custom != null) custom.m_108829_(stack, context, poseStack, buffer, light, overlay);
        else {
            ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
            Matrix4f pose = poseStack.m_85850_().m_252922_();
            flat(buffer.m_6299_(RenderType.m_110473_(new ResourceLocation(id.m_135827_(), "textures/item/" + id.m_135815_() + ".png"))), pose, light);
            if (stack.m_41790_()) flat(buffer.m_6299_(RenderType.m_110496_()), pose, light);
        }
        poseStack.m_85849_();
    }

    private static final float[][] CORNERS = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};

    private static void flat(VertexConsumer consumer, Matrix4f pose, int light) {
        for (float nz : new float[] {1, -1}) {
            for (float[] corner : CORNERS) {
                float x = nz > 0 ? corner[0] : 1 - corner[0], y = corner[1];
                Vector4f p = pose.transform(new Vector4f(x, y, 0.5F + nz / 32, 1));
                consumer.m_5954_(p.x(), p.y(), p.z(), 1, 1, 1, 1, x, 1 - y, OverlayTexture.f_118083_, light, 0, 0, nz);
            }
        }
    }
}
