/*
 * Offers three entity helpers: forcing a health value, finding the point of a box nearest a
 * position, and removing an entity. Removal runs a chain of steps, each guarded by m_213877_ still
 * returning false. Later steps therefore act only when earlier ones did not take effect.
 */
package net.eldevia.potato.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.entity.AbstractBossEntity;

public class ModEntityUtil {
    // if setHealth is ignored by the entity, push the value in through its save data
    public static void forceSetHealth(LivingEntity target, float health) {
        // Bosses use their own forceSetHealth, so the save-data fallback below never applies to
        // them.
        if(target instanceof AbstractBossEntity boss)
            boss.forceSetHealth(health);
        else {
            target.m_21153_(health);
            // This is an exact float comparison; any mismatch writes the value under "Health" in
            // the persistent tag and passes that tag to m_7378_.
            if(target.m_21223_() != health) {
                CompoundTag nbt = target.getPersistentData();
                nbt.m_128350_("Health", health);
                target.m_7378_(nbt);
            }
        }
    }

    /**
     * Each coordinate is handled on its own axis and clamped into the box's range. Example: box x
     * 0 to 2, center x 5, so the face at 2 is nearer (3 versus 5) and x becomes 2; center x 1
     * stays 1.
     */
    public static Vec3 getNearestPoint(AABB box, Vec3 center) {
        Vec3 x0 = new Vec3(center.f_82479_, 0, 0);
        Vec3 y0 = new Vec3(0, center.f_82480_, 0);
        Vec3 z0 = new Vec3(0, 0, center.f_82481_);

        double x1 = (x0.m_82554_(new Vec3(box.f_82291_, 0, 0)) < x0.m_82554_(new Vec3(box.f_82288_, 0, 0))) ? box.f_82291_ : box.f_82288_;
        double y1 = (y0.m_82554_(new Vec3(0, box.f_82292_, 0)) < y0.m_82554_(new Vec3(0, box.f_82289_, 0))) ? box.f_82292_ : box.f_82289_;
        double z1 = (z0.m_82554_(new Vec3(0, 0, box.f_82293_)) < z0.m_82554_(new Vec3(0, 0, box.f_82290_))) ? box.f_82293_ : box.f_82290_;

        // a coordinate already inside the box is kept, otherwise the nearer face is used
        double x = (center.f_82479_ <= box.f_82291_ && center.f_82479_ >= box.f_82288_) ? center.f_82479_ : x1;
        double y = (center.f_82480_ <= box.f_82292_ && center.f_82480_ >= box.f_82289_) ? center.f_82480_ : y1;
        double z = (center.f_82481_ <= box.f_82293_ && center.f_82481_ >= box.f_82290_) ? center.f_82481_ : z1;

        return new Vec3(x, y, z);
    }

    public static void removeEntity(Entity entity, Entity.RemovalReason removalReason) {
        entity.m_146870_();
        if (!entity.m_213877_()) {
            entity.m_142687_(removalReason);
        }
        if (!entity.m_213877_()) {
            entity.m_142467_(removalReason);
            entity.invalidateCaps();
        }
        if (!entity.m_213877_()) {
            // An existing removal reason is kept; the given one fills in only when none is set.
            if (entity.f_146795_ == null) {
                entity.f_146795_ = removalReason;
            }
            // Each passenger is passed to m_8127_, and f_146801_ always receives KILLED, whatever
            // removalReason was given.
            entity.m_20197_().forEach(Entity::m_8127_);
            entity.f_146801_.m_142472_(Entity.RemovalReason.KILLED);
            entity.invalidateCaps();
        }
    }
}
