// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    private boolean canOpenDoors, canPassDoors;

    public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }

    /** setCanOpenDoors */ public void m_26477_(boolean v) { canOpenDoors = v; }
    /** setCanPassDoors */ public void m_148214_(boolean v) { canPassDoors = v; }
}
