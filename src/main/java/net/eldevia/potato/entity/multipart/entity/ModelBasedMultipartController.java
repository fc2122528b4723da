package net.eldevia.potato.entity.multipart.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.entity.multipart.util.QuaternionD;
import net.eldevia.potato.interfaces.entity.IServerModelEntity;
import net.eldevia.potato.server_model.base.HierarchicalModel;
import net.eldevia.potato.server_model.geom.ModelPart;
import net.eldevia.potato.util.ServerModelUtil;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;

// Builds the entity bounds from a server-side hierarchical model and keeps them in sync with its animation.
public class ModelBasedMultipartController<T extends LivingEntity & MultipartAwareEntity> {

    /**
     * Every controller field below is shared by createBounds and update, so bounds must be rebuilt
     * whenever the model's part tree or cubes change.
     */
    public final T entity;
    public final HierarchicalModel<T> model;
    public EntityBounds bounds;
    /**
     * Centre of each part's cube box, in scaled world units with X and Y mirrored; filled by
     * getPartSize and cleared on every rebuild.
     */
    protected final Map<String, Vec3> initPartOffset = new HashMap<>();
    /**
     * Child part name to parent part name. It is only ever added to, so stale entries survive a
     * rebuild.
     */
    protected final Map<String, String> partsMap = new HashMap<>();
    @Nullable public String nextInteractPart;

    public ModelBasedMultipartController(T entity, HierarchicalModel<T> model) {
        this.entity = entity;
        this.model = model;
        this.bounds = createBounds();
        // Runs one full update right away so the bounds have a pose before the first tick.
        this.update(1.0F);
    }

    public void update(float partialTick) {
        // Interpolates between the previous tick position and the current one, so 0 gives the old
        // position and 1 the current one.
        var x = Mth.m_14139_(partialTick, this.entity.f_19790_,this.entity.m_20185_());
        var y = Mth.m_14139_(partialTick, this.entity.f_19791_,this.entity.m_20186_());
        var z = Mth.m_14139_(partialTick, this.entity.f_19792_,this.entity.m_20189_());
        Vec3 posOffset = Vec3.f_82478_;
        if (this.entity instanceof IServerModelEntity serverEntity) posOffset = serverEntity.getPosOffset(partialTick);
        // animate the model
        ServerModelUtil.animateModelDefault(this.model, this.entity, partialTick);
        // set the root part position here
        var rootPart = this.bounds.getPart("model");
        rootPart.setOffX(x + posOffset.f_82479_);
        // Lifted as the renderer lifts the flipped model (1.501 blocks, scaled), so the feet stand at y.
        rootPart.setOffY(y + posOffset.f_82480_ + 1.501D * this.getScale().f_82480_);
        rootPart.setOffZ(z + posOffset.f_82481_);
        // iterate over all the parts of the model to get for each model part his bound part - we simply set it the parameters of the model
        var scale = this.getScale().m_82490_(0.0625D);
        this.model.root().getAllParts().forEach(part -> {
            var name = ServerModelUtil.getModelPartName(this.model.root(), part);
            var entityPart = this.bounds.getPart(name);
            // X and Y are negated because the model's axes point opposite to the world's on those
            // two axes; Z is kept.
            var pos = new Vec3(-part.x, -part.y, part.z).m_82542_(scale.f_82479_, scale.f_82480_, scale.f_82481_);
            var offset = Vec3.f_82478_;
            // The part is moved to its cube centre, and that centre also becomes the rotation
            // pivot below.
            if (this.initPartOffset.containsKey(name)) {
                offset = this.initPartOffset.get(name);
                pos = pos.m_82549_(offset);
            }
            if (this.partsMap.containsKey(name)) {
                var parent = this.partsMap.get(name);
                // The parent's cube centre is subtracted because the child is placed relative to
                // the parent, which was already moved by that offset.
                if (this.initPartOffset.containsKey(parent)) {
                    pos = pos.m_82546_(this.initPartOffset.get(parent));
                }
            }
            entityPart.setX(pos.f_82479_);
            entityPart.setY(pos.f_82480_);
            entityPart.setZ(pos.f_82481_);
            entityPart.setPivotX(offset.f_82479_);
            entityPart.setPivotY(offset.f_82480_);
            entityPart.setPivotZ(offset.f_82481_);
        // set the rotation of the part relative to its pivot point
            var quaternion = new Quaternionf().rotateZYX(part.zRot, -part.yRot, -part.xRot);
            entityPart.setRotation(new QuaternionD(quaternion.x, quaternion.y, quaternion.z, quaternion.w));
        });
        // get the rotation of the root part
        var quaternion = ServerModelUtil.getDefaultEntityRot(this.entity, partialTick);
        // A rotation supplied by the entity itself replaces the default entity rotation entirely.
        if (this.entity instanceof IServerModelEntity serverEntity) {
            var serverRot = serverEntity.getRotationAngles(partialTick);
            quaternion = new QuaternionD(serverRot.x, serverRot.y, serverRot.z, serverRot.w);
        }
        // set the rotation of the root part
        rootPart.rotate(quaternion);
        // if necessary - update the entity's collision box, we also pass it an updated position
        var box = this.bounds.getOverrideBox();
        // The collision box is only moved when the bounds were built with an override box, which
        // createBounds always supplies.
        if (box != null) {
            //noinspection DataFlowIssue
            box.setBox(this.getCollisionBox(new Vec3(x, y, z)));
        }
    }

    protected EntityBounds createBounds() {
        // Offsets are recomputed during the build, so old ones must not leak into the new bounds.
        this.initPartOffset.clear();
        // create a builder
        var builder = EntityBounds.builder();
        // pass the root part of the model to it and let it create a bound for the entire model
        builder = this.addPart(builder, this.model.root(), null);
        // return the built entity bounds
        return builder.overrideCollisionBox(this.getCollisionBox(Vec3.f_82478_)).getFactory().create();
    }

    /**
     * Replaces the bounds and poses them at once, so callers never see an unposed set.
     */
    public void rebuildBounds() {
        this.bounds = this.createBounds();
        this.update(1.0F);
    }

    /**
     * The dimensions for the entity's current pose, moved to the given position.
     */
    protected AABB getCollisionBox(Vec3 pos) {
        return this.entity.m_6972_(this.entity.m_20089_()).m_20393_(pos);
    }

    public Vec3 getScale() {
        Vec3 scale = new Vec3(1D, 1D, 1D);
        if (this.entity instanceof IServerModelEntity serverEntity) scale = serverEntity.getRenderScale();
        return scale;
    }

    /**
     * Adds the part, then its children depth-first, each child naming the part added just before
     * as its parent.
     */
    protected EntityBounds.EntityBoundsBuilder addPart(EntityBounds.EntityBoundsBuilder builder, ModelPart part, @Nullable String parent) {
        // get the model part name with the entity part name
        var name = ServerModelUtil.getModelPartName(this.model.root(), part);
        // create a bound part with a specific name
        var partInfo = builder.add(name);
        // set the parent part if it exists
        if (parent != null) {
            partInfo.setParent(parent);
            this.partsMap.put(name, parent);
        }
        // get the size of the part based on the cubes inside it, otherwise an empty box
        partInfo.setBounds(this.getPartSize(part, name));
        // build bound part and update builder
        builder = partInfo.build();
        // get bound for child parts
        for (var child : part.children.values()) {
            builder = this.addPart(builder, child, name);
        }
        return builder;
    }

    /**
     * The box is centred on the origin and holds the half-extents of the union of all cubes. A
     * part with no cubes gets a zero box and no offset entry.
     */
    protected AABB getPartSize(ModelPart part, String name) {
        AABB box = null;
        var scale = this.getScale().m_82490_(0.0625D);
        for (var cube : part.getAllCubes()) {
            var min = new Vec3(cube.minX, cube.minY, cube.minZ).m_82542_(scale.f_82479_, scale.f_82480_, scale.f_82481_);
            var max = new Vec3(cube.maxX, cube.maxY, cube.maxZ).m_82542_(scale.f_82479_, scale.f_82480_, scale.f_82481_);
            var cubeBox = new AABB(min, max);
            if (box == null) {
                box = cubeBox;
                continue;
            }
            box = box.m_82367_(cubeBox);
        }
        var partBox = new AABB(Vec3.f_82478_, Vec3.f_82478_);
        if (box == null) return partBox;
        // For example, cubes spanning 0 to 4 on every axis at scale 0.0625 give a centre of 0.125
        // on each axis and an offset of (-0.125, -0.125, 0.125).
        var offset = box.m_82399_().m_82542_(-1D, -1D, 1D);
        this.initPartOffset.put(name, offset);
        return partBox.m_82377_(box.m_82362_() / 2D, box.m_82376_() / 2D, box.m_82385_() / 2D);
    }
}
