/*
 * Base class for boss mobs that keeps health in its own synced value, limits damage with a synced
 * hurt-time counter, caps how much health one change can remove, and drives boss music on clients
 * through entity events. Each server tick counts the hurt timer down and sends a start or stop
 * music event. Lowering health opens a new hurt window, and further damage is refused until that
 * window ends. Saved health and subclass data are applied once on the server, before the entity's
 * first tick.
 */
package net.eldevia.potato.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.eldevia.potato.interfaces.entity.IBossMusicEntity;
import net.eldevia.potato.sound.BossMusicPlayer;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractBossEntity extends PathfinderMob implements IBossMusicEntity {

    private static final EntityDataAccessor<Float> BOSS_HEALTH = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> HURT_TIME = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135028_);

    private boolean isDataLoaded = false;

    public AbstractBossEntity(EntityType<? extends AbstractBossEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Health starts at 1 and hurt time at 0 until a load or a health set replaces them.
        f_19804_.m_135372_(BOSS_HEALTH, 1.0F);
        f_19804_.m_135372_(HURT_TIME, 0);
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // Only the server applies saved data, and only while isDataLoaded is false; the tick sets
        // it true once the tick counter is above 0, so a later load leaves the live values alone.
        // Type 99 accepts any numeric tag.
        if (!isDataLoaded && !m_9236_().f_46443_) {
            if (nbt.m_128425_("Health", 99)) {
                // Goes through forceSetHealth so the hurt-window and damage-cap checks in the
                // health setter cannot shorten the saved value.
                forceSetHealth(nbt.m_128457_("Health"));
            }
            loadBossData(nbt);
        }
        isDataLoaded = true;
    }

    protected void loadBossData(CompoundTag nbt) {}

    public int getHurtTime() {
        return f_19804_.m_135370_(HURT_TIME);
    }

    public void setHurtTime(int ticks) {
        // Clamped at 0 so the per-tick decrement never pushes the counter below zero.
        f_19804_.m_135381_(HURT_TIME, Math.max(ticks, 0));
    }

    public @Nullable abstract SoundEvent getBossMusic();

    public abstract boolean canHearBossMusic(Player player);
    public abstract boolean canPlayBossMusic();

    @Override
    public Priority getMusicPriority() {
        return Priority.NORMAL;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        isDataLoaded = f_19797_ > 0;
        // Entity events 67 and 68 start and stop the boss music on clients
        if (!m_9236_().f_46443_ && getBossMusic() != null) {
            // The event is broadcast on every server tick while the boss has music, not just when
            // the state changes.
            if (canPlayBossMusic()) {
                m_9236_().m_7605_(this, (byte) 67);
            } else {
                m_9236_().m_7605_(this, (byte) 68);
            }
        }
        if (!m_9236_().f_46443_) {
            // Counts the hurt window down by one each tick, so a getHurtDuration of 10 blocks
            // damage for the next 10 ticks.
            setHurtTime(getHurtTime() - 1);
        }
    }

    @Override
    public float m_21223_() {
        return f_19804_.m_135370_(BOSS_HEALTH);
    }

    @Override
    public void m_21153_(float health) {
        // A lower value counts as damage and is dropped completely inside the hurt window.
        // Otherwise the loss is limited by getDamageCap: at 100 health, setting 60 gives max(60,
        // 80) = 80, which is then clamped between 0 and max health.
        boolean isDamage = health < m_21223_();
        if (isDamage && getHurtTime() > 0) {
            return;
        }
        health = Math.max(health, m_21223_() - getDamageCap());
        f_19804_.m_135381_(BOSS_HEALTH, Mth.m_14036_(health, 0, m_21233_()));
        if (isDamage) {
            // Only damage opens a new window, so healing never blocks the next hit.
            setHurtTime(getHurtDuration());
        }
    }

    @Override
    public void m_7822_(byte id) {
        if (id == 67) {
            BossMusicPlayer.playBossMusic(this);
        } else if (id == 68) {
            BossMusicPlayer.stopBossMusic(this);
        } else {
            super.m_7822_(id);
        }
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float damage) {
        // A hit whose source entity is another boss ends a window with fewer than 5 ticks left and
        // can land. Any other hit inside the window is rejected before the parent's damage
        // handling runs.
        if (damageSource.m_7639_() instanceof AbstractBossEntity && getHurtTime() < 5) {
            setHurtTime(0);
        }
        return getHurtTime() <= 0 && super.m_6469_(damageSource, damage);
    }

    protected float getDamageCap() {
        return 20.0F;
    }

    protected int getHurtDuration() {
        return 10;
    }

    public boolean fallImmune() {
        return true;
    }

    @Override
    public boolean m_142535_(float distance, float damageMultiplier, DamageSource source) {
        // With fallImmune true, which is the default, the parent's fall handling is skipped and
        // false is returned.
        return !fallImmune() && super.m_142535_(distance, damageMultiplier, source);
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false whatever the distance to the closest player.
        return false;
    }

    @Override
    public void m_146870_() {
        super.m_146870_();
    }

    public final void forceSetHealth(float health) {
        // Writes health clamped between 0 and max health, skipping the hurt-window and cap checks.
        f_19804_.m_135381_(BOSS_HEALTH, Mth.m_14036_(health, 0, m_21233_()));
    }

    public Component[] getDespawnMessages() {
        return new Component[0];
    }
}
