/*
 * Holds the mod's mob effect registrations under the potato namespace; STUNNED resolves only after
 * EFFECTS has been registered with the mod event bus, so calling get() before then fails.
 */
package net.eldevia.potato.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eldevia.potato.effect.harmful.StunnedMobEffect;

public class ModMobEffects {

    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "potato");

    public static final RegistryObject<MobEffect> STUNNED = EFFECTS.register("stunned", StunnedMobEffect::new);
}
