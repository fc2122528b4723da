package net.eldevia.potato.entity.base;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.eldevia.potato.interfaces.entity.IBossEntity;
import net.eldevia.potato.interfaces.entity.IBossMusicEntity;
import net.eldevia.potato.sound.BossMusicPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * Base class for boss entities. Handles synced health, custom nbt, and ender dragon-like boss behavior
 * for {@link PathfinderMob} entities, such as FORCED i-frames and damage caps
 */
@SuppressWarnings("LambdaBodyCanBeCodeBlock")
public abstract class BossEntity extends PathfinderMob implements IBossMusicEntity, IBossEntity {

	private static final EntityDataAccessor<Float> BOSS_HEALTH = SynchedEntityData.m_135353_(BossEntity.class, EntityDataSerializers.f_135029_);
	private static final EntityDataAccessor<Integer> HURT_TIME = SynchedEntityData.m_135353_(BossEntity.class, EntityDataSerializers.f_135028_);

	private boolean isDataLoaded = false;

	private boolean mayHurt = false;

	@Nullable
	private DamageSource lastDamageSource;

	protected BossEntity(EntityType<? extends BossEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(BOSS_HEALTH, 1F);
		this.f_19804_.m_135372_(HURT_TIME, 0);
	}

	@Override
	public void m_7380_(CompoundTag nbt) {
		super.m_7380_(nbt);
		nbt.m_128376_("HurtTime", (short)this.getHurtTime());
	}

	@Override
	public void m_7378_(CompoundTag nbt) {
		super.m_7378_(nbt);
		// Saved health and hurt time are applied only once, on the server, before the first tick;
		// later loads keep the synced values.
		if(!this.isDataLoaded && !this.m_9236_().f_46443_ && this.f_19797_ < 1) {
			// Tag type 99 matches any numeric tag, so Health saved as an int or a double is still
			// read.
			if(nbt.m_128425_("Health", 99)) this.forceSetHealth(nbt.m_128457_("Health"));
			this.setHurtTime(nbt.m_128448_("HurtTime"));
			this.loadBossData(nbt);
		}
		// Set even when the branch is skipped, so a second load never overwrites live state.
		this.isDataLoaded = true;
	}

	protected void loadBossData(CompoundTag nbt) {}

	@Override
	public int getHurtTime() {
		return this.f_19804_.m_135370_(HURT_TIME);
	}

	@Override
	public void setHurtTime(int ticks) {
		if(!this.m_9236_().f_46443_) this.f_19804_.m_135381_(HURT_TIME, Math.max(ticks, 0));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		this.isDataLoaded = true;
		// setHurtTime clamps at 0, so the countdown never goes negative.
		if(!this.m_9236_().f_46443_) this.setHurtTime(this.getHurtTime() - 1);
		// Entity events 67 and 68 start and stop the boss music on clients.
		if(!this.m_9236_().f_46443_ && this.getBossMusic() != null) this.m_9236_().m_7605_(this, this.canPlayBossMusic() ? (byte)67 : (byte)68);
	}

	@Override
	public void m_7822_(byte id) {
		if(id == 67) BossMusicPlayer.playBossMusic(this);
		else if(id == 68) BossMusicPlayer.stopBossMusic(this);
		else super.m_7822_(id);
	}

	@Override
	public float m_21223_() {
		return this.f_19804_.m_135370_(BOSS_HEALTH);
	}

	@Override
	public void m_21153_(float newHealth) {
		if(!this.m_9236_().f_46443_) {
			float prevHealth = this.m_21223_();
			boolean isDamage = newHealth < prevHealth;
			// A decrease is dropped unless it comes through actuallyHurt, which sets mayHurt, and
			// while i-frames are still running; gains such as regeneration always pass.
			if(isDamage && (!this.mayHurt || this.getHurtTime() > 0 && this.getHurtDuration() > -1)) return;
			// The damage cap is applied before clamping, so one hit removes at most the cap; with
			// a cap of 20, going from 100 to 50 stores 80.
			newHealth = this.getNewHealthValue(prevHealth, newHealth, this.lastDamageSource, isDamage);
			this.f_19804_.m_135381_(BOSS_HEALTH, Mth.m_14036_(newHealth, 0F, this.m_21233_()));
			// postSetHealth runs after the write, so it restarts i-frames only once a hit has
			// really landed.
			this.postSetHealth(prevHealth, this.lastDamageSource, isDamage);
		}
	}

	/**
	 * Determines the resulting health value, from the given old health value and new health value
	 * That is, the health value before and after the damage took place respectively.
	 * This can be overridden to implement more customized damage capping.<br>
	 * <b>Do not</b> use {@link #m_21153_(float)} in this method.
	 */
	protected float getNewHealthValue(float prevHealth, float newHealth, @Nullable DamageSource source, boolean isDamage) {
		float cap = source != null ? this.getDamageCap(source) : this.getDamageCap();
		return Math.max(newHealth, prevHealth - cap);
	}

	/**
	 * Applies any post-damage effects to the entity.
	 */
	protected void postSetHealth(float prevHealth, @Nullable DamageSource source, boolean isDamage) {
		if(isDamage) {
			int iframe = this.getHurtDuration();
			if(iframe > -1) this.setHurtTime(iframe);
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float damage) {
		int iframe = this.getHurtDuration();
		if(iframe > -1) {
			// Vanilla invulnerability ticks are zeroed so that the synced hurt time alone gates
			// damage.
			this.f_19802_ = 0;
			if(this.getHurtTime() > 0) return false;

			boolean hurt = super.m_6469_(source, damage);
			// Only the server writes hurt time; the client gets the value through synced data.
			if(hurt && !this.m_9236_().f_46443_)
				this.setHurtTime(iframe);
			return hurt;
		}
		return super.m_6469_(source, damage);
	}

	@Override
	protected void m_6475_(DamageSource source, float damage) {
		// These flags mark the only window in which setHealth may lower health; they are cleared
		// after the super call so no other caller can deal damage.
		this.mayHurt = true;
		this.lastDamageSource = source;
		super.m_6475_(source, damage);
		this.lastDamageSource = null;
		this.mayHurt = false;
	}

	@Override
	public void m_6053_(float angle) {
		super.m_6053_(angle);
		int iframe = this.getHurtDuration();
		if(iframe > -1) {
			// The red hurt flash is stretched to match the i-frame length.
			this.f_20917_ = iframe;
			this.f_20916_ = this.f_20917_;
		}
	}

	@Override
	public void m_269138_(DamageSource source) {
		super.m_269138_(source);
		int iframe = this.getHurtDuration();
		if(iframe > -1) {
			this.f_20917_ = iframe;
			this.f_20916_ = this.f_20917_;
		}
	}

	/**
	 * The max amount of health that can be deducted from an entity per hit.<br>
	 * Defaults to 20
	 */
	protected float getDamageCap() {
		return 20F;
	}

	/**
	 * The max amount of health that can be deducted from an entity per hit.<br>
	 * Defaults to using the result of {@link #getDamageCap()}
	 */
	protected float getDamageCap(DamageSource source) {
		return this.getDamageCap();
	}

	/**
	 * The duration of i-frames, in ticks.
	 * By default, this matches vanilla behavior - that is 10 ticks (0.5 seconds)
	 * Values below 0 are treated as "no i-frames".
	 */
	protected int getHurtDuration() {
		return 10;
	}

	public boolean fallImmune() {
		return true;
	}

	@Override
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return !this.fallImmune() && super.m_142535_(distance, multiplier, source);
	}

	@Override
	public boolean m_6785_(double distance) {
		return false;
	}

	@Override
	public void m_6074_() {
		// Kill removes the entity straight away instead of running death handling.
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

	@Override
	public void m_146870_() {
		// Subclasses can return false from shouldDiscard to ignore discard requests.
		if(!this.shouldDiscard()) return;
		super.m_146870_();
	}

	protected boolean shouldDiscard() {
		return true;
	}

	@Override
	public final void forceSetHealth(float health) {
		// Skips the cap and i-frame checks but still clamps to the range 0 to max health.
		if(!this.m_9236_().f_46443_) this.f_19804_.m_135381_(BOSS_HEALTH, Mth.m_14036_(health, 0F, this.m_21233_()));
	}

	@Override
	public ItemStack getHealthBarIcon() {
		return Items.f_42686_.m_7968_();
	}

	@Override
	public boolean canHearBossMusic(Player player) {
		return this.m_20270_(player) <= 512F;
	}

	@Override
	public boolean canPlayBossMusic() {
		return this.m_6084_() && !this.m_20067_();
	}

	@Override
	public Priority getMusicPriority() {
		return Priority.NORMAL;
	}

}
