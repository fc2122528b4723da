// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.common;

/** Marks an enum that other mods may extend at runtime. */
public interface IExtensibleEnum {}
