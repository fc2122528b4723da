// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

/** One part of a baked model: its pose, its boxes and its named children. Positions are in pixels (1/16 block). */
public final class ModelPart {
    /** x, y, z */ public float f_104200_, f_104201_, f_104202_;
    /** xRot, yRot, zRot */ public float f_104203_, f_104204_, f_104205_;
    /** xScale, yScale, zScale */ public float f_233553_ = 1.0F, f_233554_ = 1.0F, f_233555_ = 1.0F;
    /** visible */ public boolean f_104207_ = true;
    /** children */ public final Map<String, ModelPart> f_104213_;
    private final List<Cube> cubes;
    private PartPose initialPose = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.f_104213_ = children; }

    /** getInitialPose */ public PartPose m_233566_() { return initialPose; }
    /** setInitialPose */ public void m_233560_(PartPose pose) { initialPose = pose; }
    /** resetPose */ public void m_233569_() { m_171322_(initialPose); }
    /** loadPose */ public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_; f_104201_ = pose.f_171406_; f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_; f_104204_ = pose.f_171409_; f_104205_ = pose.f_171410_;
        f_233553_ = f_233554_ = f_233555_ = 1.0F;
    }
    /** copyFrom: the pose only */ public void m_104315_(ModelPart other) {
        f_104200_ = other.f_104200_; f_104201_ = other.f_104201_; f_104202_ = other.f_104202_;
        f_104203_ = other.f_104203_; f_104204_ = other.f_104204_; f_104205_ = other.f_104205_;
        f_233553_ = other.f_233553_; f_233554_ = other.f_233554_; f_233555_ = other.f_233555_;
    }
    /** hasChild */ public boolean m_233562_(String name) { return f_104213_.containsKey(name); }
    /** getChild */ public ModelPart m_171324_(String name) {
        ModelPart part = f_104213_.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }
    /** getAllParts */ public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), f_104213_.values().stream().flatMap(ModelPart::m_171331_)); }
    /** offsetPos */ public void m_252854_(Vector3f v) { f_104200_ += v.x(); f_104201_ += v.y(); f_104202_ += v.z(); }
    /** offsetScale */ public void m_253072_(Vector3f v) { f_233553_ += v.x(); f_233554_ += v.y(); f_233555_ += v.z(); }

    /** translateAndRotate */ public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0.0F || f_104204_ != 0.0F || f_104205_ != 0.0F) poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        if (f_233553_ != 1.0F || f_233554_ != 1.0F || f_233555_ != 1.0F) poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
    }

    /** render */ public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_ || cubes.isEmpty() && f_104213_.isEmpty()) return;
        poseStack.m_85836_();
        m_104299_(poseStack);
        for (Cube cube : cubes) cube.compile(poseStack.m_85850_(), consumer, light, overlay, r, g, b, a);
        for (ModelPart child : f_104213_.values()) child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
        poseStack.m_85849_();
    }

    /** A box, as six textured quads. */
    public static class Cube {
        private final Polygon[] polygons;

        public Cube(int texU, int texV, float x, float y, float z, float w, float h, float d, float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
            float x0 = x - growX, y0 = y - growY, z0 = z - growZ, x1 = x + w + growX, y1 = y + h + growY, z1 = z + d + growZ;
            if (mirror) { float t = x1; x1 = x0; x0 = t; }
            Vertex a = new Vertex(x0, y0, z0, 0, 0), b = new Vertex(x1, y0, z0, 0, 8), c = new Vertex(x1, y1, z0, 8, 8), e = new Vertex(x0, y1, z0, 8, 0);
            Vertex f = new Vertex(x0, y0, z1, 0, 0), g = new Vertex(x1, y0, z1, 0, 8), k = new Vertex(x1, y1, z1, 8, 8), l = new Vertex(x0, y1, z1, 8, 0);
            float u0 = texU, u1 = texU + d, u2 = u1 + w, u3 = u2 + w, u4 = u2 + d, u5 = u4 + w, v0 = texV, v1 = texV + d, v2 = v1 + h;
            polygons = new Polygon[] {
                new Polygon(new Vertex[] {g, f, a, b}, u1, v0, u2, v1, texWidth, texHeight, mirror, 0, -1, 0),
                new Polygon(new Vertex[] {c, e, l, k}, u2, v1, u3, v0, texWidth, texHeight, mirror, 0, 1, 0),
                new Polygon(new Vertex[] {a, f, l, e}, u0, v1, u1, v2, texWidth, texHeight, mirror, -1, 0, 0),
                new Polygon(new Vertex[] {b, a, e, c}, u1, v1, u2, v2, texWidth, texHeight, mirror, 0, 0, -1),
                new Polygon(new Vertex[] {g, b, c, k}, u2, v1, u4, v2, texWidth, texHeight, mirror, 1, 0, 0),
                new Polygon(new Vertex[] {f, g, k, l}, u4, v1, u5, v2, texWidth, texHeight, mirror, 0, 0, 1)
            };
        }

        private void compile(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
            Matrix4f matrix = pose.m_252922_();
            Matrix3f normalMatrix = pose.m_252943_();
            for (Polygon polygon : polygons) {
                Vector3f n = normalMatrix.transform(new Vector3f(polygon.normal));
                for (Vertex v : polygon.vertices) {
                    Vector4f p = matrix.transform(new Vector4f(v.x / 16.0F, v.y / 16.0F, v.z / 16.0F, 1.0F));
                    consumer.m_5954_(p.x(), p.y(), p.z(), r, g, b, a, v.u, v.v, overlay, light, n.x(), n.y(), n.z());
                }
            }
        }
    }

    private record Vertex(float x, float y, float z, float u, float v) {
        Vertex remap(float u, float v) { return new Vertex(x, y, z, u, v); }
    }

    private static final class Polygon {
        final Vertex[] vertices;
        final Vector3f normal;

        Polygon(Vertex[] vertices, float u1, float v1, float u2, float v2, float texWidth, float texHeight, boolean mirror, float nx, float ny, float nz) {
            vertices[0] = vertices[0].remap(u2 / texWidth, v1 / texHeight);
            vertices[1] = vertices[1].remap(u1 / texWidth, v1 / texHeight);
            vertices[2] = vertices[2].remap(u1 / texWidth, v2 / texHeight);
            vertices[3] = vertices[3].remap(u2 / texWidth, v2 / texHeight);
            if (mirror) for (int i = 0; i < 2; i++) { Vertex t = vertices[i]; vertices[i] = vertices[3 - i]; vertices[3 - i] = t; }
            this.vertices = vertices;
            this.normal = new Vector3f(mirror ? -nx : nx, ny, nz);
        }
    }
}
