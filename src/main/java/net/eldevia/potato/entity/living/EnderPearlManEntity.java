/*
 * A boss mob built on AbstractBossEntity that keeps a ServerBossEvent bar in step with itself.
 * Whenever f_46443_ is false, m_6075_ pushes the ratio m_21223_() / m_21233_() and the current
 * m_7755_() into the bar, and m_6457_ and m_6452_ add and remove a ServerPlayer from it.
 * createAttributes supplies the base values, and m_6037_ and m_8099_ set up navigation and a goal
 * list ordered by priority. The remaining overrides answer hooks of Mob or of the base class, such
 * as getDamageCap and the boss music checks, mostly with fixed values.
 */
package net.eldevia.potato.entity.living;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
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
import net.minecraft.world.level.Level;
import net.eldevia.potato.entity.AbstractBossEntity;

import org.jetbrains.annotations.Nullable;

public class EnderPearlManEntity extends AbstractBossEntity {

    /**
     * The bar is built while the object is constructed, right after the super constructor returns,
     * from the m_7755_() value at that moment; m_6075_ sends m_7755_() again on each call, so
     * later changes still reach the bar.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            this.m_7755_(),
            BossEvent.BossBarColor.WHITE,
            BossEvent.BossBarOverlay.PROGRESS
    );

    public EnderPearlManEntity(EntityType<EnderPearlManEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Each value is set on the builder from LivingEntity.m_21183_(), and m_22265_ closes the
     * chain. A max health of 20 here is the denominator that m_6075_ later divides by.
     */
    public static AttributeSupplier createAttributes() {
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22284_, 2) // armor
                .m_22268_(Attributes.f_22285_, 0D) // armor toughness
                .m_22268_(Attributes.f_22278_, 0.5D) // knockback res
                .m_22268_(Attributes.f_22281_, 1D) // attack damage
                .m_22268_(Attributes.f_22282_, 1D) // attack knockback
                .m_22268_(Attributes.f_22277_, 128D) // follow range
                .m_22268_(Attributes.f_22279_, 0.2D) // movement speed
                .m_22268_(Attributes.f_22276_, 20D) // max health
                .m_22265_()
                ;
    }

    /**
     * A new GroundPathNavigation is made on each call, with two boolean options switched on.
     * Nothing is stored on the entity here.
     */
    public PathNavigation m_6037_(Level level) {
        GroundPathNavigation pathNavigation = new GroundPathNavigation(this, level);
        pathNavigation.m_148214_(true);
        pathNavigation.m_26477_(true);
        return pathNavigation;
    }

    /**
     * Lower numbers win when goals compete in the goal selector, so strolling at 1 outranks the
     * others. Both OpenDoorGoal entries share priority 2, one built with true and one with false.
     * Three LookAtPlayerGoal entries watch Player, at 3.0, 10.0 and 8.0, and one watches Mob.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(2, new OpenDoorGoal(this, false));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Mob.class, 3.0F, 1.0F));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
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
        // Sources are matched by reference against the ones from m_269291_(). The first match
        // picks the sound, and any other source falls through to f_12323_.
        if (source == this.m_269291_().m_269549_())
            return SoundEvents.f_12273_;
        if (source == this.m_269291_().m_269063_())
            return SoundEvents.f_12324_;
        if (source == this.m_269291_().m_269555_())
            return SoundEvents.f_12274_;
        if (source == this.m_269291_().m_269109_())
            return SoundEvents.f_144205_;
        return SoundEvents.f_12323_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12322_;
    }

    @Override
    protected float m_6121_() {
        return 0.8F;
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // The bar is a ServerBossEvent, so it is only updated when f_46443_ is false. For example,
        // 10 of 20 health gives a progress of 10 / 20 = 0.5.
        if (!this.m_9236_().f_46443_) {
            this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
            this.bossEvent.m_6456_(this.m_7755_());
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().f_46443_) {
            // f_19797_ % 20 is 0 at 0, 20, 40 and so on. Over counter values 0 to 59,
            // m_5634_(1.0f) therefore runs three times.
            if (this.f_19797_ % 20 == 0) {
                this.m_5634_(1.0f);
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return super.m_6469_(source, amount);
    }

    @Override
    protected float getDamageCap() {
        return 1f;
    }

    @Override
    public boolean m_7327_(Entity targetEntity) {
        return super.m_7327_(targetEntity);
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        return super.m_6673_(source);
    }

    @Override
    public void m_6457_(ServerPlayer serverPlayer) {
        super.m_6457_(serverPlayer);
        // Paired with the removal in m_6452_, so a ServerPlayer stays on the bar between the two
        // calls. Without this line, no player would be shown the bar.
        this.bossEvent.m_6543_(serverPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer serverPlayer) {
        super.m_6452_(serverPlayer);
        this.bossEvent.m_6539_(serverPlayer);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public void m_6074_() {
        // Health is forced to 0 before m_6667_ receives the source from m_269291_().m_269264_().
        // No super call is made, so the inherited m_6074_ body does not run.
        this.forceSetHealth(0);
        this.m_6667_(this.m_269291_().m_269264_());
    }

    @Override
    public void m_142687_(Entity.RemovalReason removalReason) {
        super.m_142687_(removalReason);
    }

    @Override
    protected void m_6153_() {
        super.m_6153_();
    }

    @Nullable
    @Override
    public SoundEvent getBossMusic() {
        return SoundEvents.f_12147_;
    }

    @Override
    public boolean canHearBossMusic(Player player) {
        // The value m_20270_ gives for the player must be at most 512; exactly 512 still counts.
        return this.m_20270_(player) <= 512;
    }

    @Override
    public boolean canPlayBossMusic() {
        // Both checks must hold: m_6084_() must be true and m_20067_() must be false.
        return this.m_6084_() && !this.m_20067_();
    }
}
