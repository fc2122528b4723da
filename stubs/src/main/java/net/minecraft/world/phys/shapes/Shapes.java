// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    /** empty */ public static VoxelShape m_83040_() { return EMPTY; }
    /** block */ public static VoxelShape m_83144_() { return BLOCK; }
    /** create */ public static VoxelShape m_83064_(AABB box) { return new VoxelShape(List.of(box)); }
    /** box */ public static VoxelShape m_166049_(double x1, double y1, double z1, double x2, double y2, double z2) { return m_83064_(new AABB(x1, y1, z1, x2, y2, z2)); }
    /** or */ public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
        // The game merges both shapes into one voxel grid; this stub only appends the box lists,
        // overlaps included.
        List<AABB> all = new ArrayList<>(a.m_83299_());
        all.addAll(b.m_83299_());
        return new VoxelShape(all);
    }
    /** or (many) */ public static VoxelShape m_83124_(VoxelShape first, VoxelShape... rest) {
        VoxelShape s = first;
        for (VoxelShape r : rest) s = m_83110_(s, r);
        return s;
    }
}
