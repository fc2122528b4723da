/*
 * Combines several animations as layers sorted by ascending priority and applies them to model
 * parts. A transform passes through each active layer in order, and each layer gets the previous
 * layer's output, so higher-priority layers are applied last and can override lower ones. setup
 * stores the partial tick that the part methods later use, so it must run before them in a frame.
 */
package net.eldevia.potato.entity.animation;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.eldevia.potato.util.MathUtil;

import org.apache.commons.lang3.tuple.Pair;
import org.joml.Vector3f;

public class EntityAnimation implements IEntityAnimation {
    private final List<Pair<Integer, IEntityAnimation>> layers = new ArrayList<>();
    private float partialTick;

    public void addLayer(int priority, IEntityAnimation layer) {
        int i = 0;

        while (layers.size() > i && layers.get(i).getLeft() < priority) ++i;

        layers.add(i, Pair.of(priority, layer));
    }

    public boolean removeLayer(IEntityAnimation layer) {
        // Matches by equals and removes every matching entry, including duplicates, returning
        // whether any was removed.
        return layers.removeIf(v -> v.getRight().equals(layer));
    }

    public boolean removeLayer(int priority) {
        return layers.removeIf(v -> v.getLeft() == priority);
    }

    public List<Pair<Integer, IEntityAnimation>> getLayers() {
        // Returns an immutable copy so callers can't reorder or change the sorted list.
        return ImmutableList.copyOf(layers);
    }

    @Override
    public boolean isActive() {
        for (Pair<Integer, IEntityAnimation> layer : layers) {
            if (layer.getRight().isActive()) return true;
        }
        return false;
    }

    @Override
    public void setup(float partialTick) {
        this.partialTick = partialTick;
        for (Pair<Integer, IEntityAnimation> layer : layers) {
            layer.getRight().setup(partialTick);
        }
    }

    @Override
    public void tick() {
        for (Pair<Integer, IEntityAnimation> layer : layers) {
            if (layer.getRight().isActive()) layer.getRight().tick();
        }
    }

    @Override
    public Vector3f getTransform(String part, TransformType type, float partialTick, Vector3f original) {
        for (Pair<Integer, IEntityAnimation> layer : layers) {
            if (layer.getRight().isActive())
                original = layer.getRight().getTransform(part, type, partialTick, original);
        }
        return original;
    }

    @OnlyIn(Dist.CLIENT)
    public void transformClientPart(String name, ModelPart part) {
        // Position, rotation and scale are handled in turn: each is read from the part, passed
        // through the layers and written back.
        Vector3f vec = getTransform(name, TransformType.POSITION, partialTick, new Vector3f(part.f_104200_, part.f_104201_, part.f_104202_));
        part.f_104200_ = vec.x;
        part.f_104201_ = vec.y;
        part.f_104202_ = vec.z;

        // Rotations are wrapped with MathUtil.wrapRadians before any layer sees them.
        vec = new Vector3f(MathUtil.wrapRadians(part.f_104203_), MathUtil.wrapRadians(part.f_104204_), MathUtil.wrapRadians(part.f_104205_));
        vec = getTransform(name, TransformType.ROTATION, partialTick, vec);
        part.f_104203_ = vec.x;
        part.f_104204_ = vec.y;
        part.f_104205_ = vec.z;

        vec = getTransform(name, TransformType.SCALE, partialTick, new Vector3f(part.f_233553_, part.f_233554_, part.f_233555_));
        part.f_233553_ = vec.x;
        part.f_233554_ = vec.y;
        part.f_233555_ = vec.z;
    }

    /**
     * Does the same as transformClientPart, but for the mod's own server-side model part fields.
     */
    public void transformServerPart(String name, net.eldevia.potato.server_model.geom.ModelPart part) {
        Vector3f vec = getTransform(name, TransformType.POSITION, partialTick, new Vector3f(part.x, part.y, part.z));
        part.x = vec.x;
        part.y = vec.y;
        part.z = vec.z;

        vec = new Vector3f(MathUtil.wrapRadians(part.xRot), MathUtil.wrapRadians(part.yRot), MathUtil.wrapRadians(part.zRot));
        vec = getTransform(name, TransformType.ROTATION, partialTick, vec);
        part.xRot = vec.x;
        part.yRot = vec.y;
        part.zRot = vec.z;

        vec = getTransform(name, TransformType.SCALE, partialTick, new Vector3f(part.xScale, part.yScale, part.zScale));
        part.xScale = vec.x;
        part.yScale = vec.y;
        part.zScale = vec.z;
    }
}
