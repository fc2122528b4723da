// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    /** SMOKE */ public static final SimpleParticleType f_123762_ = register("smoke");
    /** END_ROD */ public static final SimpleParticleType f_123809_ = register("end_rod");

    private static SimpleParticleType register(String id) {
        SimpleParticleType t = new SimpleParticleType(false);
        BuiltInRegistries.f_257034_.register(new ResourceLocation(id), t);
        return t;
    }

    /** Loads this class, registering the game's particles. */
    public static void bootstrap() {}
}
