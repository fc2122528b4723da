// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

/** Takes vertices one element at a time; each vertex ends with endVertex. */
public interface VertexConsumer {
    /** vertex */ VertexConsumer m_5483_(double x, double y, double z);
    /** color */ VertexConsumer m_6122_(int r, int g, int b, int a);
    /** uv */ VertexConsumer m_7421_(float u, float v);
    /** overlayCoords */ VertexConsumer m_7122_(int u, int v);
    /** uv2 */ VertexConsumer m_7120_(int u, int v);
    /** normal */ VertexConsumer m_5601_(float x, float y, float z);
    /** endVertex */ void m_5752_();

    /** color */ default VertexConsumer m_85950_(float r, float g, float b, float a) { return m_6122_((int) (r * 255.0F), (int) (g * 255.0F), (int) (b * 255.0F), (int) (a * 255.0F)); }
    /** overlayCoords */ default VertexConsumer m_86008_(int packed) { return m_7122_(packed & 0xFFFF, packed >> 16 & 0xFFFF); }
    /** uv2 */ default VertexConsumer m_85969_(int packed) { return m_7120_(packed & 0xFFFF, packed >> 16 & 0xFFFF); }
    /** vertex */ default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        Vector4f v = matrix.transform(new Vector4f(x, y, z, 1.0F));
        return m_5483_(v.x(), v.y(), v.z());
    }
    /** normal */ default VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) {
        Vector3f v = matrix.transform(new Vector3f(x, y, z));
        return m_5601_(v.x(), v.y(), v.z());
    }
    /** vertex */ default void m_5954_(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz) {
        m_5483_(x, y, z);
        m_85950_(r, g, b, a);
        m_7421_(u, v);
        m_86008_(overlay);
        m_85969_(light);
        m_5601_(nx, ny, nz);
        m_5752_();
    }
}
