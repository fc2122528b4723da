/*
 * Provides range checks that measure from the point EntityUtil.getNearestPoint returns for the
 * target, not from its centre, and a helper that spawns a lightning bolt at a position.
 */
package net.eldevia.potato.util;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemUtil {

    public static final UUID BASE_ATTACK_RANGE_UUID = UUID.fromString("E73B51AB-07F7-47EB-A9A3-45CE7946E04B");

    public static boolean isInAttackRange(Entity target, Vec3 center, double maxdis) {
        Vec3 pos = EntityUtil.getNearestPoint(target.m_20191_(), center);
        return pos.m_82554_(center) <= maxdis;
    }

    public static boolean isInAttackRangeCyl(Entity target, Vec3 center, double maxdis, double maxYdis, double minYdis) {
        Vec3 pos = EntityUtil.getNearestPoint(target.m_20191_(), center);
        // Y is zeroed on both points so the radius test is horizontal only; Y is then checked
        // against the absolute bounds minYdis to maxYdis, not relative to center.
        return pos.m_82542_(1, 0, 1).m_82554_(center.m_82542_(1, 0, 1)) <= maxdis && pos.f_82480_ >= minYdis && pos.f_82480_ <= maxYdis;
    }

    public static void smite(Vec3 pos, Level level) {
        LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(level);
        // A null result from the entity type leaves nothing spawned, and the bolt is added to the
        // level only when f_46443_ is false.
        if(lightningBolt != null) {
            lightningBolt.m_20874_(true);
            lightningBolt.m_20219_(pos);
            if (!level.f_46443_) {
                level.m_7967_(lightningBolt);
            }
        }
    }
}
