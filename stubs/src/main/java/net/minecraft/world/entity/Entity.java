// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    private static int nextId = 1;
    private final EntityType<?> type;
    private Level level;
    private int id = nextId++;
    private UUID uuid;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB bb;
    private EntityDimensions dimensions;
    private final Set<String> tags = new HashSet<>();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private boolean silent;
    private boolean noGravity;
    /** xo, yo, zo */ public double f_19854_, f_19855_, f_19856_;
    /** yRot, xRot, yRotO, xRotO */ protected float yRot, xRot;
    public float f_19859_, f_19860_;
    /** firstTick */ public boolean f_19803_ = true;
    /** hurtMarked: the velocity goes to the entity's own client too (the stand-in sends every velocity) */ public boolean f_19864_;
    /** xOld, yOld, zOld */ public double f_19790_, f_19791_, f_19792_;
    /** tickCount */ public int f_19797_;
    /** invulnerableTime */ public int f_19802_;
    /** onGround */ protected boolean onGround;
    /** fallDistance */ public float f_19789_;
    /** random */ protected final RandomSource f_19796_ = RandomSource.m_216327_();
    /** entityData */ protected final SynchedEntityData f_19804_;
    /** removalReason */ public RemovalReason f_146795_;
    /** levelCallback */ public EntityInLevelCallback f_146801_ = EntityInLevelCallback.f_156799_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Derives the UUID from the numeric id, so it is the same on every run. The game draws a
        // random UUID.
        this.uuid = UUID.nameUUIDFromBytes(("entity" + id).getBytes());
        this.dimensions = type.m_20680_();
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
        m_6034_(0, 0, 0);
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    /** defineSynchedData */ protected abstract void m_8097_();
    /** readAdditionalSaveData */ protected abstract void m_7378_(CompoundTag tag);
    /** addAdditionalSaveData */ protected abstract void m_7380_(CompoundTag tag);

    /** getType */ public EntityType<?> m_6095_() { return type; }
    /** level */ public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    /** getId */ public int m_19879_() { return id; }
    /** setId */ public void m_20234_(int id) { this.id = id; }
    /** getUUID */ public UUID m_20148_() { return uuid; }
    /** setUUID */ public void m_20084_(UUID uuid) { this.uuid = uuid; }
    /** getStringUUID */ public String m_20149_() { return uuid.toString(); }
    /** getEntityData */ public SynchedEntityData m_20088_() { return f_19804_; }
    /** getRandom */ public RandomSource m_217043_() { return f_19796_; }
    /** getTags */ public Set<String> m_19880_() { return tags; }
    /** damageSources */ public DamageSources m_269291_() { return level.m_269111_(); }

    /** position */ public Vec3 m_20182_() { return position; }
    /** getX */ public double m_20185_() { return position.f_82479_; }
    /** getY */ public double m_20186_() { return position.f_82480_; }
    /** getZ */ public double m_20189_() { return position.f_82481_; }
    /** getY (fraction of the height) */ public double m_20227_(double scale) { return position.f_82480_ + m_20206_() * scale; }
    /** getEyeY */ public double m_20188_() { return position.f_82480_ + m_20192_(); }
    /** getEyeHeight */ public float m_20192_() { return m_6431_(m_20089_(), dimensions); }
    /** getStandingEyeHeight */ protected float m_6431_(Pose pose, EntityDimensions size) { return size.f_20378_ * 0.85F; }
    /** getEyePosition */ public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    /** getPosition (interpolated) */ public Vec3 m_20318_(float partialTick) {
        return new Vec3(Mth.m_14139_(partialTick, f_19854_, m_20185_()), Mth.m_14139_(partialTick, f_19855_, m_20186_()), Mth.m_14139_(partialTick, f_19856_, m_20189_()));
    }
    /** setPos */ public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        float w = m_20205_() / 2;
        bb = new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }
    /** moveTo */ public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19854_ = f_19790_ = x; f_19855_ = f_19791_ = y; f_19856_ = f_19792_ = z;
        m_146922_(yRot); m_146926_(xRot);
        f_19859_ = yRot; f_19860_ = xRot;
    }
    /** moveTo */ public void m_20219_(Vec3 v) { m_7678_(v.f_82479_, v.f_82480_, v.f_82481_, yRot, xRot); }
    /** getBoundingBox */ public AABB m_20191_() { return bb; }
    /** getBbWidth */ public float m_20205_() { return dimensions.f_20377_; }
    /** getBbHeight */ public float m_20206_() { return dimensions.f_20378_; }
    /** getPose */ public Pose m_20089_() { return Pose.STANDING; }
    /** getDimensions */ public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    /** getYRot */ public float m_146908_() { return yRot; }
    /** setYRot */ public void m_146922_(float v) { yRot = v; }
    /** getXRot */ public float m_146909_() { return xRot; }
    /** setXRot */ public void m_146926_(float v) { xRot = Mth.m_14036_(v % 360.0F, -90.0F, 90.0F); }
    /** getYHeadRot */ public float m_6080_() { return 0; }
    /** getViewVector */ public Vec3 m_20252_(float partialTick) { return Vec3.m_82498_(xRot, yRot); }
    /** getLookAngle */ public Vec3 m_20154_() { return m_20252_(1.0F); }
    /** turn: mouse movement, as the client turns its player */
    public void m_19884_(double yaw, double pitch) {
        m_146926_(xRot + (float) pitch * 0.15F);
        m_146922_(yRot + (float) yaw * 0.15F);
        // Sets the previous rotation to the new one. The game adds the same deltas to the previous
        // rotation, so any gap between old and new that existed before the turn is lost here.
        f_19860_ = xRot; f_19859_ = yRot;
    }

    /** getDeltaMovement */ public Vec3 m_20184_() { return deltaMovement; }
    /** setDeltaMovement */ public void m_20256_(Vec3 v) { deltaMovement = v; }
    /** setDeltaMovement */ public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    /** onGround */ public boolean m_20096_() { return onGround; }
    /** isNoGravity */ public boolean m_20068_() { return noGravity; }
    /** isSilent */ public boolean m_20067_() { return silent; }

    /** distanceTo */ public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
    /** distanceToSqr */ public double m_20280_(Entity e) { return position.m_82557_(e.position); }
    /** distanceToSqr */ public double m_20238_(Vec3 v) { return position.m_82557_(v); }
    /** is */ public boolean m_7306_(Entity e) { return this == e; }
    /** isAlive */ public boolean m_6084_() { return !m_213877_(); }
    /** isRemoved */ public boolean m_213877_() { return f_146795_ != null; }
    /** getRemovalReason */ public RemovalReason m_146911_() { return f_146795_; }
    /** isSpectator */ public boolean m_5833_() { return false; }
    /** isShiftKeyDown */ public boolean m_6144_() { return false; }
    /** isCrouching */ public boolean m_6047_() { return m_6144_(); }
    /** isInvulnerableTo */ public boolean m_6673_(DamageSource source) { return m_213877_(); }
    /** getPassengers */ public List<Entity> m_20197_() { return passengers; }
    /** stopRiding */ public void m_8127_() {
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }
    private Component customName;
    /** getName */ public Component m_7755_() { return customName != null ? customName : Component.m_237115_(type.m_20675_()); }
    /** setCustomName */ public void m_6593_(Component name) { customName = name; }
    /** blockPosition */ public net.minecraft.core.BlockPos m_20183_() { return net.minecraft.core.BlockPos.m_274446_(position); }
    /** onSyncedDataUpdated */ public void m_7350_(net.minecraft.network.syncher.EntityDataAccessor<?> key) {}
    /** interact */ public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return net.minecraft.world.InteractionResult.PASS; }
    /** isAttackable */ public boolean m_6097_() { return true; }
    /** getDisplayName */ public Component m_5446_() { return m_7755_(); }
    /** getSoundSource */ public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    /** playSound */ public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!silent) level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }

    /** hurt */ public boolean m_6469_(DamageSource source, float amount) { return !m_6673_(source); }
    /** kill */ public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    /** discard */ public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    /** remove */ public void m_142687_(RemovalReason reason) { m_142467_(reason); }
    /** setRemoved */ public void m_142467_(RemovalReason reason) {
        // Keeps the first reason. Unlike the game, it never makes the entity itself stop riding
        // when the reason destroys it.
        if (f_146795_ == null) f_146795_ = reason;
        m_20197_().forEach(Entity::m_8127_);
        f_146801_.m_142472_(reason);
    }
    private CompoundTag persistentData;
    /** Forge: data other mods keep on the entity, saved as ForgeData */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }
    /** Forge: drops the entity's capabilities (none in the stand-in). */
    public void invalidateCaps() {}
    /** handleEntityEvent */ public void m_7822_(byte id) {}
    /** onAddedToWorld */ public void onAddedToWorld() {}
    /** startSeenByPlayer */ public void m_6457_(net.minecraft.server.level.ServerPlayer player) {}
    /** stopSeenByPlayer */ public void m_6452_(net.minecraft.server.level.ServerPlayer player) {}
    /** getAddEntityPacket: null, as the stand-in hands the entity across itself */
    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() { return null; }

    /** tick */ public void m_8119_() { m_6075_(); }
    /** baseTick */ public void m_6075_() {
        // The old position and the tick count are updated here; the game does both in the level's
        // entity loop around tick. This base tick also has no fire, lava, water or portal
        // handling.
        f_19854_ = f_19790_ = m_20185_(); f_19855_ = f_19791_ = m_20186_(); f_19856_ = f_19792_ = m_20189_();
        f_19859_ = yRot; f_19860_ = xRot;
        if (f_19802_ > 0) f_19802_--;
        m_146871_();
        f_19797_++;
        f_19803_ = false;
    }
    /** checkBelowWorld */ public void m_146871_() { if (m_20186_() < level.m_141937_() - 64) m_6088_(); }
    /** onBelowWorld */ protected void m_6088_() { m_146870_(); }
    /** causeFallDamage */ public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }

    /** move: applies the motion, lands on the level's ground */
    public void m_6478_(Vec3 motion) {
        // Lands on the single height that the level's groundBelow returns instead of colliding
        // with blocks and entities as the game does. Fall distance, onGround and the fall-damage
        // call all follow only from that height.
        double ground = level.groundBelow(this);
        double y = m_20186_() + motion.f_82480_;
        boolean landed = y <= ground && motion.f_82480_ <= 0;
        if (landed) y = ground;
        m_6034_(m_20185_() + motion.f_82479_, y, m_20189_() + motion.f_82481_);
        if (landed && !onGround && f_19789_ > 0) {
            m_142535_(f_19789_, 1.0F, m_269291_().m_268989_());
            f_19789_ = 0;
        } else if (!landed && motion.f_82480_ < 0) {
            f_19789_ -= (float) motion.f_82480_;
        }
        onGround = landed;
        if (landed) deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
    }

    /** saveWithoutId */ public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("Pos", doubles(position.f_82479_, position.f_82480_, position.f_82481_));
        tag.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        ListTag rot = new ListTag();
        rot.add(new NumericTag(yRot, 5));
        rot.add(new NumericTag(xRot, 5));
        tag.m_128365_("Rotation", rot);
        tag.m_128350_("FallDistance", f_19789_);
        tag.m_128379_("OnGround", onGround);
        tag.m_128362_("UUID", uuid);
        // Stores the name's plain text. The game stores the component as JSON, so any styling is
        // lost here.
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        if (!tags.isEmpty()) {
            ListTag list = new ListTag();
            tags.forEach(t -> list.add(StringTag.m_129297_(t)));
            tag.m_128365_("Tags", list);
        }
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        m_7380_(tag);
        return tag;
    }

    private static ListTag doubles(double... values) {
        ListTag list = new ListTag();
        for (double v : values) list.add(new NumericTag(v, 6));
        return list;
    }


    @Override public String toString() {
        return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", x=" + String.format("%.2f", m_20185_()) + ", y=" + String.format("%.2f", m_20186_()) + ", z=" + String.format("%.2f", m_20189_()) + "]";
    }

    public enum RemovalReason {
        KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);

        private final boolean destroy;

        RemovalReason(boolean destroy) { this.destroy = destroy; }

    }
}
