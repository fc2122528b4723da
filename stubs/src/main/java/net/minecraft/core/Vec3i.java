// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
    private final int x, y, z;

    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    /** getX */ public int m_123341_() { return x; }
    /** getY */ public int m_123342_() { return y; }
    /** getZ */ public int m_123343_() { return z; }

    /** distSqr */ public double m_123331_(Vec3i o) { double dx = x - o.m_123341_(), dy = m_123342_() - o.m_123342_(), dz = z - o.m_123343_(); return dx * dx + dy * dy + dz * dz; }
    @Override public boolean equals(Object o) { return o instanceof Vec3i v && v.m_123341_() == m_123341_() && v.m_123342_() == m_123342_() && v.m_123343_() == m_123343_(); }
    @Override public int hashCode() { return (m_123342_() + z * 31) * 31 + x; }
    @Override public int compareTo(Vec3i o) { return m_123342_() != o.m_123342_() ? m_123342_() - o.m_123342_() : z != o.z ? z - o.z : x - o.x; }
    /**
     * Prints just "x, y, z". The game's class prints the class name with labelled x, y and z
     * fields.
     */
    @Override public String toString() { return x + ", " + m_123342_() + ", " + z; }
}
