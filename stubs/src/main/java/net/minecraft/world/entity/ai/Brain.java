// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai;

/** The memories of a brain-driven mob; the stand-in's mobs run on goals and keep none. */
public class Brain<E extends net.minecraft.world.entity.LivingEntity> {
    /** clearMemories */ public void m_21962_() {}
}
