// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
    /** goalSelector */ public final GoalSelector f_21345_ = new GoalSelector();
    /** targetSelector */ public final GoalSelector f_21346_ = new GoalSelector();
    /** navigation */ protected PathNavigation f_21344_;
    /** lookControl */ protected LookControl f_21365_;
    private LivingEntity target;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21344_ = m_6037_(level);
        f_21365_ = new LookControl(this);
        if (!level.f_46443_) m_8099_();
    }

    /** createMobAttributes */ public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_21552_() {
        // The game also adds attack knockback to these attributes; this stub gives follow range
        // only.
        return LivingEntity.m_21183_().m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22277_, 16.0D);
    }

    /** registerGoals */ protected void m_8099_() {}
    /** createNavigation */ protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }
    /** getNavigation */ public PathNavigation m_21573_() { return f_21344_; }
    /** getLookControl */ public LookControl m_21563_() { return f_21365_; }
    /** getTarget */ public LivingEntity m_5448_() { return target; }
    /** setTarget */ public void m_6710_(LivingEntity newTarget) {
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, newTarget);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        target = event.getNewTarget();
    }
    /** removeWhenFarAway */ public boolean m_6785_(double distance) { return true; }
    /** getAmbientSound */ protected net.minecraft.sounds.SoundEvent m_7515_() { return null; }
    /** finalizeSpawn */ public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { return data; }

    /** interact: what a player's right-click does */
    @Override public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (!m_6084_()) return InteractionResult.PASS;
        return m_6071_(player, hand);
    }
    /** doHurtTarget */ public boolean m_7327_(Entity target) {
        // The game adds enchantment bonuses, knockback and fire; this stub deals only the attack
        // damage attribute.
        return target.m_6469_(m_269291_().source("mob", this, this), (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_));
    }
    /** mobInteract */ protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /** serverAiStep */
    @Override protected void m_6140_() {
        // The game also ticks sensing and the move and jump controls here; this stub skips them.
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        f_21365_.m_8128_();
    }

    /** checkDespawn: far from every player, a mob that may despawn goes away */
    public void m_6043_() {
        Player nearest = m_9236_().m_45930_(this, -1.0D);
        // The game also despawns mobs in peaceful and randomly beyond 32 blocks; this stub removes
        // them only past 128.
        if (nearest != null && !persistenceRequired) {
            double d = nearest.m_20280_(this);
            if (d > 128 * 128 && m_6785_(d)) m_146870_();
        }
    }

    @Override public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("PersistenceRequired", persistenceRequired);
    }

    @Override public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        persistenceRequired = tag.m_128471_("PersistenceRequired");
    }
}
