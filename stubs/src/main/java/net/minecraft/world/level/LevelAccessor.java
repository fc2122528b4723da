// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level;

/** What the game's level interfaces hold; the stand-in's Level is the only one. */
public interface LevelAccessor extends BlockGetter {}
