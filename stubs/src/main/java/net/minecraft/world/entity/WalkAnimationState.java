// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity;

import net.minecraft.util.Mth;

/** How fast and how far a living entity's limbs have swung. */
public class WalkAnimationState {
    private float speedOld, speed, position;

    /** update: the speed eases toward the target, the limbs swing on by it */
    public void m_267566_(float target, float factor) {
        speedOld = speed;
        speed += (target - speed) * factor;
        position += speed;
    }
    /** speed */ public float m_267711_(float partialTick) { return Math.min(Mth.m_14179_(partialTick, speedOld, speed), 1.0F); }
    /** position */ public float m_267590_(float partialTick) { return position - speed * (1.0F - partialTick); }
}
