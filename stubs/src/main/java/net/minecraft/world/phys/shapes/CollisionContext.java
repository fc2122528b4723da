// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    /** empty */ static CollisionContext m_82749_() { return new CollisionContext() {}; }
}
