package net.eldevia.potato.entity.multipart.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.entity.multipart.util.CompoundOrientedBox;
import net.eldevia.potato.entity.multipart.util.QuaternionD;

import org.jetbrains.annotations.Nullable;

/**
 * A tree of named parts, each a box placed relative to its parent, posed every update and turned
 * into oriented boxes by {@link #getBox}.
 */
public class EntityBounds {
    /**
     * Insertion order is kept, so getBox lists the boxes in the order the parts were added to the
     * builder.
     */
    private final Map<String, EntityPart> parts = new LinkedHashMap<>();
    @Nullable private final OverrideBox overrideBox;

    private EntityBounds(@Nullable AABB overrideBox) {
        // Each set of bounds gets its own OverrideBox, so moving one entity's box never moves
        // another's, even when both were made by the same factory.
        this.overrideBox = overrideBox == null ? null : new OverrideBox(overrideBox);
    }

    public static EntityBoundsBuilder builder() {
        return new EntityBoundsBuilder();
    }

    /**
     * Never returns null; an unknown name throws.
     */
    public EntityPart getPart(String name) {
        EntityPart part = this.parts.get(name);
        if (part == null) throw new NoSuchElementException("No bounds part " + name);
        return part;
    }

    /**
     * The box that replaces the entity's collision box, or null when the bounds were built without
     * one.
     */
    @Nullable
    public OverrideBox getOverrideBox() {
        return this.overrideBox;
    }

    /**
     * The world boxes of every part with a non-empty box, with the override box (or else original)
     * as the overall bounds.
     */
    public CompoundOrientedBox getBox(AABB original) {
        List<CompoundOrientedBox.OrientedBox> boxes = new ArrayList<>();
        for (EntityPart part : this.parts.values()) {
            AABB box = part.box;
            // A box that is zero on all three axes is the PartBuilder default. Such a part only
            // serves as a joint for its children. A flat box, zero on just one or two axes, is
            // still kept.
            if (box.m_82362_() == 0.0D && box.m_82376_() == 0.0D && box.m_82385_() == 0.0D) continue;
            Frame frame = part.worldFrame();
            // The box's centre is taken from part space to world space. For a box from 0 to 2 on
            // X, the half-extent on X is 1.
            boxes.add(new CompoundOrientedBox.OrientedBox(part.name, frame.apply(box.m_82399_()),
                    new Vec3(box.m_82362_() / 2.0D, box.m_82376_() / 2.0D, box.m_82385_() / 2.0D), frame.rotation));
        }
        return new CompoundOrientedBox(this.overrideBox != null ? this.overrideBox.box : original, boxes);
    }

    /** Maps a point p to position + rotation * p. */
    private record Frame(Vec3 position, QuaternionD rotation) {
        Vec3 apply(Vec3 point) {
            return this.position.m_82549_(this.rotation.transform(point));
        }

        /**
         * The child's frame is placed inside this one. A point p maps to position + rotation *
         * (local.position + local.rotation * p).
         */
        Frame then(Frame local) {
            return new Frame(this.apply(local.position), this.rotation.mul(local.rotation));
        }
    }

    /**
     * One part: its box in its own space, its offset and position in its parent's space, and its
     * rotation, which turns it about the point pivot away from its position (its joint).
     */
    public static class EntityPart {
        private final String name;
        private final AABB box;
        @Nullable private EntityPart parent;
        private double offX, offY, offZ;
        private double x, y, z;
        private double pivotX, pivotY, pivotZ;
        private QuaternionD rotation = QuaternionD.IDENTITY;

        private EntityPart(String name, AABB box) {
            this.name = name;
            this.box = box;
        }

        public void setOffX(double offX) { this.offX = offX; }
        public void setOffY(double offY) { this.offY = offY; }
        public void setOffZ(double offZ) { this.offZ = offZ; }
        public void setX(double x) { this.x = x; }
        public void setY(double y) { this.y = y; }
        public void setZ(double z) { this.z = z; }
        public void setPivotX(double pivotX) { this.pivotX = pivotX; }
        public void setPivotY(double pivotY) { this.pivotY = pivotY; }
        public void setPivotZ(double pivotZ) { this.pivotZ = pivotZ; }

        public void setRotation(QuaternionD rotation) {
            this.rotation = rotation;
        }

        /** Turns the part further by rotation, applied after its current rotation. */
        public void rotate(QuaternionD rotation) {
            // Per QuaternionD.mul, the part's old rotation is applied first and the new one after
            // it.
            this.rotation = rotation.mul(this.rotation);
        }

        /** Parent's frame, then offset + position, then rotation about the point at position - pivot. */
        private Frame worldFrame() {
            Vec3 pivot = new Vec3(this.pivotX, this.pivotY, this.pivotZ);
            // For example, with pivot (0,1,0) and a half turn about Z, this gives position -
            // (0,2,0). The local point (0,-1,0) then lands on position - (0,1,0), the joint,
            // whatever the rotation.
            Vec3 position = new Vec3(this.offX + this.x, this.offY + this.y, this.offZ + this.z).m_82546_(pivot).m_82549_(this.rotation.transform(pivot));
            Frame local = new Frame(position, this.rotation);
            // The parent chain is walked again on every call, so parents must form a tree; a chain
            // that loops back would never end.
            return this.parent == null ? local : this.parent.worldFrame().then(local);
        }
    }

    /** The entity's collision box, moved by whoever updates the bounds. */
    public static class OverrideBox {
        private AABB box;

        private OverrideBox(AABB box) {
            this.box = box;
        }

        public AABB getBox() {
            return this.box;
        }

        public void setBox(AABB box) {
            this.box = box;
        }
    }

    /** Makes a fresh, independent set of bounds on each call. */
    @FunctionalInterface
    public interface Factory {
        EntityBounds create();
    }

    public static class EntityBoundsBuilder {
        private final Map<String, PartBuilder> parts = new LinkedHashMap<>();
        @Nullable private AABB overrideBox;

        private EntityBoundsBuilder() {}

        public PartBuilder add(String name) {
            return new PartBuilder(this, name);
        }

        public EntityBoundsBuilder overrideCollisionBox(AABB box) {
            this.overrideBox = box;
            return this;
        }

        public Factory getFactory() {
            // The part list is fixed here, so parts added or replaced after this call are not seen
            // by this factory.
            List<PartBuilder> parts = List.copyOf(this.parts.values());
            AABB overrideBox = this.overrideBox;
            return () -> {
                EntityBounds bounds = new EntityBounds(overrideBox);
                // Every part is put in before any parent is linked, so a part may name a parent
                // that was added after it.
                parts.forEach(part -> bounds.parts.put(part.name, new EntityPart(part.name, part.bounds)));
                // A parent name with no matching part throws NoSuchElementException here, each
                // time bounds are created, not when the builder is set up.
                parts.stream().filter(part -> part.parent != null).forEach(part -> bounds.getPart(part.name).parent = bounds.getPart(part.parent));
                return bounds;
            };
        }
    }

    public static class PartBuilder {
        private final EntityBoundsBuilder builder;
        private final String name;
        @Nullable private String parent;
        /**
         * This default of an empty box makes the part bounds-less, so getBox skips it.
         */
        private AABB bounds = new AABB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);

        private PartBuilder(EntityBoundsBuilder builder, String name) {
            this.builder = builder;
            this.name = name;
        }

        public PartBuilder setParent(String parent) {
            this.parent = parent;
            return this;
        }

        /** The part's box in its own space. */
        public PartBuilder setBounds(AABB bounds) {
            this.bounds = bounds;
            return this;
        }

        /** Adds (or replaces) the part by name and returns the bounds builder. */
        public EntityBoundsBuilder build() {
            // A part exists only once this is called; add alone leaves the builder unchanged.
            this.builder.parts.put(this.name, this);
            return this.builder;
        }
    }
}
