// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MobEffects {
    /** MOVEMENT_SPEED */ public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 0x33EBFF)
            .m_19472_(Attributes.f_22279_, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2F, AttributeModifier.Operation.MULTIPLY_TOTAL));

    private static MobEffect register(String id, MobEffect effect) {
        BuiltInRegistries.f_256974_.register(new ResourceLocation(id), effect);
        return effect;
    }

    /** Loads this class, registering the game's effects. */
    public static void bootstrap() {}
}
