// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Draws the level: every entity of the client level that has a renderer (the player's own too, as
 * seen from outside) and every block entity, each placed relative to the camera. Each is drawn
 * into the frame's buffers and flushed at once, so what each drew can be told apart.
 */
public class LevelRenderer {
    /** One thing drawn: the vertices it gave each render type, and the box they span in the world. */
    public record Drawn(String what, Map<RenderType, List<BufferBuilder.Vertex>> vertices, AABB box) {
        public int vertexCount() { return vertices.values().stream().mapToInt(List::size).sum(); }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder(String.format("drawn: %s, %d vertices within %.2f %.2f %.2f to %.2f %.2f %.2f (", what, vertexCount(),
                    box.f_82288_, box.f_82289_, box.f_82290_, box.f_82291_, box.f_82292_, box.f_82293_));
            vertices.forEach((type, v) -> sb.append(sb.charAt(sb.length() - 1) == '(' ? "" : ", ").append(type).append(": ").append(v.size()));
            return sb.append(")").toString();
        }
    }

    private final Minecraft minecraft;
    private final RenderBuffers renderBuffers;
    private List<Drawn> lastFrame = List.of();

    public LevelRenderer(Minecraft minecraft, RenderBuffers renderBuffers) {
        this.minecraft = minecraft;
        this.renderBuffers = renderBuffers;
    }

    /** renderLevel: the entity and block entity passes */
    public void renderLevel(PoseStack poseStack, float partialTick, Camera camera) {
        // Only entities and block entities; Minecraft also draws sky, terrain, particles and
        // weather.
        List<Drawn> drawn = new ArrayList<>();
        MultiBufferSource.BufferSource source = renderBuffers.m_110104_();
        Vec3 cam = camera.m_90583_();
        EntityRenderDispatcher entities = minecraft.m_91290_();
        // Every entity is drawn; Minecraft skips ones out of view, and the camera's own in first
        // person.
        for (Entity e : minecraft.f_91073_.allEntities()) {
            if (e.m_213877_() || entities.m_114382_(e) == null) continue;
            Vec3 pos = e.m_20318_(partialTick);
            entities.m_114384_(e, pos.f_82479_ - cam.f_82479_, pos.f_82480_ - cam.f_82480_, pos.f_82481_ - cam.f_82481_,
                    Mth.m_14179_(partialTick, e.f_19859_, e.m_146908_()), partialTick, poseStack, source, entities.m_114394_(e, partialTick));
            // Minecraft ends the batch once per frame, not after each thing.
            drawn.add(flush(source, cam, e.m_7755_().getString()));
        }
        BlockEntityRenderDispatcher blockEntities = minecraft.m_167982_();
        blockEntities.m_173564_(camera);
        for (BlockEntity be : minecraft.f_91073_.allBlockEntities()) {
            BlockPos p = be.m_58899_();
            poseStack.m_85836_();
            poseStack.m_85837_(p.m_123341_() - cam.f_82479_, p.m_123342_() - cam.f_82480_, p.m_123343_() - cam.f_82481_);
            blockEntities.m_112267_(be, partialTick, poseStack, source);
            poseStack.m_85849_();
            drawn.add(flush(source, cam, BuiltInRegistries.f_256975_.m_7981_(be.m_58900_().m_60734_()) + " at " + p.m_123341_() + " " + p.m_123342_() + " " + p.m_123343_()));
        }
        drawn.removeIf(d -> d.vertices().isEmpty());
        lastFrame = List.copyOf(drawn);
    }

    private static Drawn flush(MultiBufferSource.BufferSource source, Vec3 cam, String what) {
        Map<RenderType, List<BufferBuilder.Vertex>> vertices = new LinkedHashMap<>();
        source.buffers().forEach((type, buffer) -> { if (!buffer.vertices().isEmpty()) vertices.put(type, List.copyOf(buffer.vertices())); });
        source.m_109911_();
        double[] box = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        vertices.values().forEach(list -> list.forEach(v -> {
            double[] p = {v.x() + cam.f_82479_, v.y() + cam.f_82480_, v.z() + cam.f_82481_};
            for (int i = 0; i < 3; i++) {
                box[i] = Math.min(box[i], p[i]);
                box[i + 3] = Math.max(box[i + 3], p[i]);
            }
        }));
        return new Drawn(what, vertices, new AABB(box[0], box[1], box[2], box[3], box[4], box[5]));
    }

    /** What the last frame drew, one entry per thing drawn. */
    public List<Drawn> lastFrame() { return lastFrame; }
}
