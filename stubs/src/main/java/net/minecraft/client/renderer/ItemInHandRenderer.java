// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

/** Draws the items entities hold; here it records each item it drew, with the pose it was drawn at. */
public class ItemInHandRenderer {
    public record Drawn(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, Matrix4f pose, int light) {}

    private final List<Drawn> drawn = new ArrayList<>();

    /** renderItem */ public void m_269530_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int light) {
        if (!stack.m_41619_()) drawn.add(new Drawn(entity, stack, context, leftHand, new Matrix4f(poseStack.m_85850_().m_252922_()), light));
    }

    public List<Drawn> drawn() { return drawn; }
}
