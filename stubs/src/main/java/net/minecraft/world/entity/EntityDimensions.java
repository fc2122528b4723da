// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity;

public class EntityDimensions {
    /** width */ public final float f_20377_;
    /** height */ public final float f_20378_;
    /** fixed */ public final boolean f_20379_;

    public EntityDimensions(float width, float height, boolean fixed) { f_20377_ = width; f_20378_ = height; f_20379_ = fixed; }

    /** scalable */ public static EntityDimensions m_20395_(float w, float h) { return new EntityDimensions(w, h, false); }
    /** makeBoundingBox */ public net.minecraft.world.phys.AABB m_20393_(net.minecraft.world.phys.Vec3 pos) {
        float w = f_20377_ / 2;
        return new net.minecraft.world.phys.AABB(pos.f_82479_ - w, pos.f_82480_, pos.f_82481_ - w, pos.f_82479_ + w, pos.f_82480_ + f_20378_, pos.f_82481_ + w);
    }
}
