/*
 * Defines a boss mob that wanders, watches nearby players and mobs, shows a pink boss bar of its
 * health ratio, gives off particles and heals a tenth of its maximum every 10 ticks. A hit counts
 * only when the multipart controller reports the head, or no part, as struck. Then the damage goes
 * through BossEntity's cap and invulnerability-tick rules with values tuned here. Right-clicking
 * on the server toggles a bouncing root animation. Entity events 99–101 carry the toggle so
 * clients start the same named animation. setAnimation resolves the name against client or server
 * definitions depending on the side. The lazily built part controller is updated every tick and on
 * moves, and it supplies bounds and the last struck part.
 */
package net.eldevia.potato.entity.living;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.eldevia.potato.client.render.entity.MrPearlRenderer;
import net.eldevia.potato.entity.ModEntities;
import net.eldevia.potato.entity.animation.AnimationLayer;
import net.eldevia.potato.entity.animation.EntityAnimation;
import net.eldevia.potato.entity.animation.IAnimatedEntity;
import net.eldevia.potato.entity.animation.IEntityAnimation;
import net.eldevia.potato.entity.animation.player.ClientAnimationPlayer;
import net.eldevia.potato.entity.animation.player.ServerAnimationPlayer;
import net.eldevia.potato.entity.animation.util.ServerAnimationUtil;
import net.eldevia.potato.entity.base.BossEntity;
import net.eldevia.potato.entity.multipart.entity.EntityBounds;
import net.eldevia.potato.entity.multipart.entity.ModelBasedMultipartController;
import net.eldevia.potato.entity.multipart.entity.MultipartAwareEntity;
import net.eldevia.potato.entity.multipart.util.CompoundOrientedBox;
import net.eldevia.potato.interfaces.entity.INoRenaming;
import net.eldevia.potato.interfaces.entity.IServerModelEntity;
import net.eldevia.potato.server_model.animation.AnimationChannel;
import net.eldevia.potato.server_model.animation.Keyframe;
import net.eldevia.potato.server_model.animation.KeyframeAnimations;
import net.eldevia.potato.server_model.animation.util.AnimInterpolation;
import net.eldevia.potato.server_model.base.HierarchicalPlayerModel;

import org.jetbrains.annotations.Nullable;

// Boss entity with a multipart, server-animated player model.

@SuppressWarnings("unused")
public class MrPearlEntity extends BossEntity implements INoRenaming, MultipartAwareEntity, IServerModelEntity, IAnimatedEntity {

	/**
	 * Entity event ids handled in m_7822_ before BossEntity's, which uses 67 and 68 for music; any
	 * other byte falls through to super.
	 */
	public final byte START_ANIM = 99, START_LOOP_ANIM = 100, STOP_ANIM = 101;

	public static final ServerModel MODEL = new ServerModel();

	/**
	 * Server-side bar whose progress and name are refreshed every server tick in m_8119_; players
	 * join it in m_6457_ and leave it in m_6452_.
	 */
	private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_7755_(), BossEvent.BossBarColor.PINK, BossEvent.BossBarOverlay.NOTCHED_6);

	/**
	 * Stays null until the first getPartController call, so always read it through that method.
	 */
	@Nullable
	private ModelBasedMultipartController<MrPearlEntity> partController;

	/**
	 * Holds a single layer, animLayer, registered at index 0 in the constructor; ticking it
	 * advances whatever setAnimation placed on that layer.
	 */
	private final EntityAnimation animation = new EntityAnimation();
	private final AnimationLayer animLayer = new AnimationLayer();

	/**
	 * Counts down one per server tick and is reset to 30 by a successful right-click; it can go
	 * below zero, and any value of 0 or less allows a click.
	 */
	private int clickCooldown;

	/**
	 * Spawn-message constructor that ignores the message and uses the registered MR_PEARL type.
	 */
	public MrPearlEntity(PlayMessages.SpawnEntity ignored, Level level) {
		this(ModEntities.MR_PEARL.get(), level);
	}

	public MrPearlEntity(EntityType<MrPearlEntity> type, Level level) {
		super(type, level);
		this.animation.addLayer(0, animLayer);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static AttributeSupplier createAttributes() {
		return LivingEntity.m_21183_()
			.m_22268_(Attributes.f_22284_, 0D)
			.m_22268_(Attributes.f_22285_, 0D)
			.m_22268_(Attributes.f_22278_, 0D)
			.m_22268_(Attributes.f_22281_, 1D)
			.m_22268_(Attributes.f_22282_, 1D)
			.m_22268_(Attributes.f_22277_, 64D)
			.m_22268_(Attributes.f_22279_, 0.2D)
			.m_22268_(Attributes.f_22276_, 20D)
			.m_22265_();
	}

	@Override
	public PathNavigation m_6037_(Level level) {
		GroundPathNavigation pathNavigation = new GroundPathNavigation(this, level);
		pathNavigation.m_148214_(true);
		pathNavigation.m_26477_(true);
		return pathNavigation;
	}

	@Override
	protected void m_8099_() {
		// When goals compete for the same controls, lower numbers win, so wandering at 0 outranks
		// every look goal.
		this.f_21345_.m_25352_(0, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(1, new OpenDoorGoal(this, true));
		this.f_21345_.m_25352_(2, new OpenDoorGoal(this, false));
		// The short-range look goals use probability 1.0 and sit above the longer-range ones built
		// without a probability argument.
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 2.5F, 1.0F));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Mob.class, 2.5F, 1.0F));
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 10.0F));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Mob.class, 8.0F));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this));
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
	}

	@Override
	public void m_7380_(CompoundTag nbt) {
		super.m_7380_(nbt);
	}

	/**
	 * BossEntity restores health, hurt time and loadBossData only on the server, before the first
	 * tick.
	 */
	@Override
	public void m_7378_(CompoundTag nbt) {
		super.m_7378_(nbt);
	}

	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_11897_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		return source.m_269415_().f_268686_().m_269402_();
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12322_;
	}

	@Override
	public void m_8119_() {
		// Runs on both sides, so the server model and the client renderer each advance their own
		// copy of the animation.
		this.getAnimation().tick();

		super.m_8119_();
		if(!this.m_9236_().f_46443_) {
			// Health divided by the upper bound BossEntity clamps health to; for example, 10 out
			// of 20 gives 0.5.
			this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
			this.bossEvent.m_6456_(this.m_7755_());

			this.tickParticles();

			this.clickCooldown--;
		}
		// Updated on both sides every tick so part boxes follow the model pose.
		this.getPartController().update(1F);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Healing goes through BossEntity's m_21153_, which treats a rise as non-damage, so
		// invulnerability ticks don't block it. It ends up clamped to the maximum: at a maximum of
		// 20 each call adds 2, and 19.5 becomes 20.
		if(!this.m_9236_().f_46443_ && this.f_19797_ % 10 == 0 && !this.m_21224_()) {
			this.m_21153_(this.m_21223_() + this.m_21233_() / 10F);
		}
	}

	protected void tickParticles() {
		// Only while m_6084_ is true; sends two particles per call with spread 0.5, 1, 0.5 and
		// speed 0.
		if(this.m_9236_() instanceof ServerLevel serverLevel && this.m_6084_()) {
			serverLevel.m_8767_(ParticleTypes.f_123809_, this.m_20185_(), this.m_20227_(0.5D), this.m_20189_(), 2, 0.5D, 1D, 0.5D, 0D);
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float damage) {
		// The recorded part is cleared before deciding, so it affects only this one damage call. A
		// hit on any part other than "head" returns false without reaching BossEntity's
		// invulnerability-tick logic.
		String part = this.getNextInteractPart();
		this.setNextInteractPart(null);
		return (Objects.equals(part, "head") || part == null) && super.m_6469_(source, damage);
	}

	@Override
	protected float getDamageCap() {
		// One twentieth of the maximum per hit; for example, a maximum of 20 allows at most 1
		// health per non-player hit.
		return this.m_21233_() / 20F;
	}

	@Override
	protected float getDamageCap(DamageSource source) {
		float cap = super.getDamageCap(source);
		// Hits whose source.m_7639_() is a Player may take up to 100 instead; health still can't
		// fall below 0.
		return source.m_7639_() instanceof Player ? 100F : cap;
	}

	@Override
	public boolean m_7327_(Entity entity) {
		return super.m_7327_(entity);
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		// Sources in this tag are always ignored, without consulting super.
		if(source.m_269533_(DamageTypeTags.f_268745_)) return true;
		return super.m_6673_(source);
	}

	@Override
	protected int getHurtDuration() {
		// After each counted hit BossEntity sets HURT_TIME to 20 and counts it down one per server
		// tick. Until it reaches 0, both m_6469_ and health decreases are refused.
		return 20;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossEvent.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossEvent.m_6539_(player);
	}

	@Override
	public void m_7822_(byte id) {
		// Client side of the events broadcast in m_6071_; each case must start the same name the
		// server started.
		switch(id) {
			case START_ANIM:
				this.setAnimation("y_move");
				break;
			case START_LOOP_ANIM:
				this.setAnimation("y_move_loop");
				break;
			case STOP_ANIM:
				this.setAnimation(null);
				break;
			default:
				super.m_7822_(id);
		}
	}

	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		// On the server only, and once per 30-tick cooldown, this toggles the animation. If none
		// is active, a looping one starts when player.m_6047_() is true and a one-shot one starts
		// otherwise; if one is active, it stops. Each branch broadcasts its event and also sets
		// the animation locally for ServerModel. During cooldown, and on the client, super handles
		// the click.
		if(!this.m_9236_().f_46443_ && this.clickCooldown <= 0) {
			this.clickCooldown = 30;
			if(!this.getAnimation().isActive()) {
				if(player.m_6047_()) {
					this.m_9236_().m_7605_(this, START_LOOP_ANIM);
					this.setAnimation("y_move_loop");
				} else {
					this.m_9236_().m_7605_(this, START_ANIM);
					this.setAnimation("y_move");
				}
			} else {
				this.m_9236_().m_7605_(this, STOP_ANIM);
				this.setAnimation(null);
			}
			player.m_6674_(hand);
			return InteractionResult.SUCCESS;
		}
		return super.m_6071_(player, hand);
	}

	/**
	 * The name is looked up in the client renderer's map on clients and in ServerModel.ANIM_MAP on
	 * the server. An unknown name yields a null player, which fades the layer out just like
	 * passing null.
	 */
	public void setAnimation(@Nullable String name) {
		if(name != null) {
			IEntityAnimation anim = null;
			if(this.m_9236_().f_46443_) {
				AnimationDefinition definition = MrPearlRenderer.Model.ANIM_MAP.get(name);
				if(definition != null) anim = new ClientAnimationPlayer(definition, 0, true);
			} else {
				net.eldevia.potato.server_model.animation.AnimationDefinition definition = ServerModel.ANIM_MAP.get(name);
				if(definition != null) anim = new ServerAnimationPlayer(definition, 0, true);
			}
			this.getAnimLayer().setAnimFade(anim);
		} else {
			this.getAnimLayer().setAnimFade(null);
		}
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, @Nullable SpawnGroupData data, @Nullable CompoundTag nbt) {
		// Returns the incoming data unchanged without calling super.
		return data;
	}

	@Override
	public LivingEntity self() {
		return this;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	protected float m_6431_(Pose pose, EntityDimensions size) {
		// Eye height is size.f_20378_ scaled by 0.875.
		return size.f_20378_ * 0.875F;
	}

	@Override
	public ItemStack getHealthBarIcon() {
		return Items.f_42584_.m_7968_();
	}

	@Override
	public void m_6074_() {
		// The zero-damage self-hit passes through m_6469_, which also clears any recorded part.
		// forceSetHealth is needed because BossEntity's m_21153_ drops any decrease made outside
		// m_6475_. m_6667_ then runs with the same source; none of this uses BossEntity's removal
		// with KILLED.
		this.m_6469_(this.m_269291_().m_287172_(), 0F);
		this.forceSetHealth(0F);
		this.m_6667_(this.m_269291_().m_287172_());
	}

	@Override
	protected boolean shouldDiscard() {
		// Makes BossEntity's m_146870_ return early, so discard requests leave this entity in
		// place.
		return false;
	}

	@Override
	public void m_142687_(RemovalReason reason) {
		super.m_142687_(reason);
	}

	@Override
	public void m_146871_() {
		// Below m_141937_() minus 64 the entity is pushed upward instead of calling super. For
		// example, vertical motion of -1.2 becomes 0.25, while 0.4 is kept.
		double minY = this.m_9236_().m_141937_() - 64D;
		if(this.m_20186_() < minY) {
			Vec3 movement = this.m_20184_();
			double dy = Math.max(0.25D, movement.f_82480_);
			this.m_20334_(movement.f_82479_, dy, movement.f_82481_);
		}
	}

	@Override
	protected void m_6088_() {}

	@Override
	protected void m_6153_() {
		super.m_6153_();
	}

	@Override
	public SoundEvent getBossMusic() {
		// Non-null, so BossEntity's tick broadcasts event 67 or 68 every server tick.
		return SoundEvents.f_12147_;
	}

	@Override
	public Vec3 getRenderScale() {
		return new Vec3(0.9375D, 0.9375D, 0.9375D);
	}

	@Override
	public EntityBounds getBounds() {
		return this.getPartController().bounds;
	}

	@Override
	public void onSetPos(double x, double y, double z) {
		// Keeps part boxes in step with position, except while f_19803_ is true.
		if(!this.f_19803_) this.getPartController().update(1F);
	}

	@Nullable
	public String getNextInteractPart() {
		// Set by the part controller and consumed, then cleared, by m_6469_.
		return this.getPartController().nextInteractPart;
	}

	@Override
	public void setNextInteractPart(@Nullable String part) {
		this.getPartController().nextInteractPart = part;
	}

	public ModelBasedMultipartController<MrPearlEntity> getPartController() {
		// All instances share the static MODEL; each gets its own controller on first use.
		if(this.partController == null) this.partController = new ModelBasedMultipartController<>(this, MODEL);
		return this.partController;
	}

	@Override
	public CompoundOrientedBox getCompoundBoundingBox(AABB bounds) {
		return this.getPartController().bounds.getBox(bounds);
	}

	@Override
	public EntityAnimation getAnimation() {
		return this.animation;
	}

	public AnimationLayer getAnimLayer() {
		return this.animLayer;
	}

	/**
	 * Server-side copy of the player model that the part controller poses; ANIM_MAP keys must
	 * match the names used in setAnimation and in the client's map.
	 */
	public static class ServerModel extends HierarchicalPlayerModel<MrPearlEntity> {

		public static final Map<String, net.eldevia.potato.server_model.animation.AnimationDefinition> ANIM_MAP = new HashMap<>();

		static {
			ANIM_MAP.put("y_move", ServerAnimation.Y_MOVE);
			ANIM_MAP.put("y_move_loop", ServerAnimation.Y_MOVE_LOOP);
		}

		public ServerModel() {
			super(createSlimModel());
		}

		@Override
		public void setupAnim(MrPearlEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Parts are reset first so poses don't pile up from earlier frames. The look, idle and
			// walk motions follow, and the named animation is applied last. It receives the part
			// of ageInTicks beyond f_19797_.
			this.resetParts();

			this.animateLook(netHeadYaw, headPitch, 1F);
			this.animateIdle(ageInTicks, 1F);
			this.walkArms(limbSwing, limbSwingAmount);
			this.walkLegs(limbSwing, limbSwingAmount);

			ServerAnimationUtil.animate(this, entity.getAnimation(), ageInTicks - entity.f_19797_);
		}

	}

	public static class ServerAnimation {

		/**
		 * One-shot, 1.5 long: the root rises 32 on y by 0.5, then falls back to 0 at 1.5 with
		 * OUTBOUNCE easing.
		 */
		public static final net.eldevia.potato.server_model.animation.AnimationDefinition Y_MOVE = net.eldevia.potato.server_model.animation.AnimationDefinition.Builder.withLength(1.5F)
			.addAnimation("root", new AnimationChannel(AnimationChannel.Targets.POSITION,
				new Keyframe(0F, KeyframeAnimations.posVec(0F, 0F, 0F), AnimationChannel.Interpolations.LINEAR),
				new Keyframe(0.5F, KeyframeAnimations.posVec(0F, 32F, 0F), AnimationChannel.Interpolations.CATMULLROM),
				new Keyframe(1.5F, KeyframeAnimations.posVec(0F, 0F, 0F), AnimInterpolation.OUTBOUNCE)
			)).build();

		/**
		 * Looping, 1 long: the root rises 32 by 0.5 and is back at 0 at 1, matching its start so
		 * each cycle joins the next.
		 */
		public static final net.eldevia.potato.server_model.animation.AnimationDefinition Y_MOVE_LOOP = net.eldevia.potato.server_model.animation.AnimationDefinition.Builder.withLength(1F)
			.looping()
			.addAnimation("root", new AnimationChannel(AnimationChannel.Targets.POSITION,
				new Keyframe(0F, KeyframeAnimations.posVec(0F, 0F, 0F), AnimationChannel.Interpolations.CATMULLROM),
				new Keyframe(0.5F, KeyframeAnimations.posVec(0F, 32F, 0F), AnimationChannel.Interpolations.CATMULLROM),
				new Keyframe(1F, KeyframeAnimations.posVec(0F, 0F, 0F), AnimationChannel.Interpolations.CATMULLROM)
			)).build();

	}

}
