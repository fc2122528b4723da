// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.entity;

import net.minecraft.world.entity.Entity;

public interface EntityInLevelCallback {
    /** NULL */ EntityInLevelCallback f_156799_ = reason -> {};

    /** onRemove */ void m_142472_(Entity.RemovalReason reason);
}
