// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.core;

/** The registries a level can read; the stand-in's are all built in. */
public class RegistryAccess {
    public static final RegistryAccess BUILT_IN = new RegistryAccess();
}
