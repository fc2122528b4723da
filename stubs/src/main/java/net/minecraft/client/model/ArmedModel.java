// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.entity.HumanoidArm;

/** A model with hands that items can be held in. */
public interface ArmedModel {
    /** translateToHand */ void m_6002_(HumanoidArm arm, PoseStack poseStack);
}
