/*
 * Declares the mod's sound events in a deferred register under the namespace potato; each event is
 * built by a supplier when the register runs.
 */
package net.eldevia.potato.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "potato");

    public static final RegistryObject<SoundEvent> MISC_BONK = register("misc.bonk");
    public static final RegistryObject<SoundEvent> BLOCK_PLUSH_PET = register("block.plush.pet");

    private static RegistryObject<SoundEvent> register(String id) {
        // The registry name and the sound's ResourceLocation use the same id, so misc.bonk maps to
        // potato:misc.bonk.
        return SOUNDS.register(id, () -> SoundEvent.m_262824_(new ResourceLocation("potato", id)));
    }
}
