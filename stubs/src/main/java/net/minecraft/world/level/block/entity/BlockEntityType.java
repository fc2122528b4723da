// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T> {}
