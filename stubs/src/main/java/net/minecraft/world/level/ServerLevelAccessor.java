// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
    /** getLevel */ ServerLevel m_6018_();
}
