package net.eldevia.potato.server_model;

import net.minecraft.util.Mth;
import net.eldevia.potato.server_model.geom.ModelPart;

public class AnimationUtils {
    /**
     * Idle sway of an arm: adds a slow roll and pitch that follow ageInTicks.
     */
    public static void bobModelPart(ModelPart part, float ageInTicks, float multiplier) {
        // Adds to the current rotation. Roll and pitch use different rates, 0.09 and 0.067.
        part.zRot += multiplier * (Mth.m_14089_(ageInTicks * 0.09F) * 0.05F + 0.05F);
        part.xRot += multiplier * Mth.m_14031_(ageInTicks * 0.067F) * 0.05F;
    }
}
