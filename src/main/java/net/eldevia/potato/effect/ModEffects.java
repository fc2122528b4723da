/*
 * Registers the mod's mob effects under the potato namespace through a Forge deferred register.
 * STUNNED only resolves after MOB_EFFECTS itself has been registered on an event bus.
 */
package net.eldevia.potato.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eldevia.potato.effect.harmful.StunnedMobEffect;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "potato");


    public static final RegistryObject<MobEffect> STUNNED = MOB_EFFECTS.register("stunned", StunnedMobEffect::new);


}
