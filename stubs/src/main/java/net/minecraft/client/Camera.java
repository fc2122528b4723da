// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Where the player looks from: its entity's eyes, turned as the entity (and any shake) says. */
public class Camera {
    private Vec3 position = Vec3.f_82478_;
    private float xRot, yRot, roll;
    private Entity entity;

    /** setup */ public void m_90575_(Entity entity, float partialTick) {
        this.entity = entity;
        // Uses the current eye height; Minecraft blends the old and new eye heights by the partial
        // tick.
        position = entity.m_20318_(partialTick).m_82520_(0, entity.m_20192_(), 0);
        m_90572_(entity.m_146908_(), entity.m_146909_());
        var angles = new net.minecraftforge.client.event.ViewportEvent.ComputeCameraAngles(this, partialTick, yRot, xRot, 0.0F);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(angles);
        m_90572_(angles.getYaw(), angles.getPitch());
        roll = angles.getRoll();
    }
    public float roll() { return roll; }
    /** setRotation */ public void m_90572_(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }
    /** getPosition */ public Vec3 m_90583_() { return position; }
    /** getBlockPosition */ public BlockPos m_90588_() { return BlockPos.m_274446_(position); }
    /** getXRot */ public float m_90589_() { return xRot; }
    /** getYRot */ public float m_90590_() { return yRot; }
    /** isDetached */ public boolean m_90594_() { return false; }
    /** getUpVector */ public Vector3f m_253028_() { return new Vector3f(0.0F, 1.0F, 0.0F).rotate(m_253121_()); }
    /** rotation */ public Quaternionf m_253121_() {
        return new Quaternionf().rotationYXZ((float) Math.PI - yRot * ((float) Math.PI / 180F), -xRot * ((float) Math.PI / 180F), 0.0F);
    }
}
