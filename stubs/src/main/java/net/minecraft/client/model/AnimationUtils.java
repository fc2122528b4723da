// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

/** Shared posing helpers of the vanilla models. */
public class AnimationUtils {
    /** bobModelPart */ public static void m_170341_(ModelPart part, float ageInTicks, float multiplier) {
        part.f_104205_ += multiplier * (Mth.m_14089_(ageInTicks * 0.09F) * 0.05F + 0.05F);
        part.f_104203_ += multiplier * Mth.m_14031_(ageInTicks * 0.067F) * 0.05F;
    }
}
