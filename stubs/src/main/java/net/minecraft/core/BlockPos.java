// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    /** ZERO */ public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    /** containing */ public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
    /** containing */ public static BlockPos m_274446_(Vec3 v) { return m_274561_(v.f_82479_, v.f_82480_, v.f_82481_); }

    /** offset */ public BlockPos m_7918_(int x, int y, int z) { return new BlockPos(m_123341_() + x, m_123342_() + y, m_123343_() + z); }
    /** relative */ public BlockPos m_121945_(Direction d) { return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_()); }
    /** above */ public BlockPos m_7494_() { return m_7918_(0, 1, 0); }
    /** below */ public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
    /** immutable */ public BlockPos m_7949_() { return this; }
    /** asLong: x in the top 26 bits, z in the next 26, y in the low 12 */ public long m_121878_() { return ((long) m_123341_() & 0x3FFFFFF) << 38 | ((long) m_123343_() & 0x3FFFFFF) << 12 | (m_123342_() & 0xFFF); }

    /** mutable */ public MutableBlockPos m_122032_() { return new MutableBlockPos(m_123341_(), m_123342_(), m_123343_()); }

    /** A position that can move; as a map key, it counts as the place it is at now. */
    public static class MutableBlockPos extends BlockPos {
        /**
         * Only y can move here; the game's mutable position also sets x and z.
         */
        private int y;

        public MutableBlockPos(int x, int y, int z) { super(x, y, z); this.y = y; }

        @Override public int m_123342_() { return y; }
        /** setY */ public MutableBlockPos m_142448_(int v) { y = v; return this; }
        @Override public BlockPos m_7949_() { return new BlockPos(m_123341_(), y, m_123343_()); }
        @Override public boolean equals(Object o) { return o instanceof Vec3i v && v.m_123341_() == m_123341_() && v.m_123342_() == y && v.m_123343_() == m_123343_(); }
        @Override public int hashCode() { return (y + m_123343_() * 31) * 31 + m_123341_(); }
    }
}
