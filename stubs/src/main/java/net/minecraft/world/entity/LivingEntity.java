// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public abstract class LivingEntity extends Entity {
    /** DATA_HEALTH_ID */ public static final EntityDataAccessor<Float> f_20961_ = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    private final AttributeMap attributes;
    /** activeEffects */ public final Map<MobEffect, MobEffectInstance> f_20945_ = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
    /** hurtTime, hurtDuration, deathTime */ public int f_20916_, f_20917_, f_20919_;
    /** lastHurt */ protected float f_20898_;
    /** lastHurtByMob */ private LivingEntity lastHurtByMob;
    /** dead */ protected boolean f_20890_;
    /** yBodyRot, yHeadRot */ public float f_20883_, f_20885_;
    /** walkAnimation */ public final WalkAnimationState f_267362_ = new WalkAnimationState();
    /** yBodyRotO, yHeadRotO */ public float f_20884_, f_20886_;
    /** xxa, yya, zza: the move input */ public float f_20900_, f_20901_, f_20902_;
    protected boolean jumping;
    private float speed;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        m_21153_(m_21233_());
    }

    /** createLivingAttributes */ public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    @Override protected void m_8097_() { f_19804_.m_135372_(f_20961_, 1.0F); }

    /** getAttribute */ public AttributeInstance m_21051_(Attribute a) { return attributes.m_22146_(a); }
    /** getAttributeValue */ public double m_21133_(Attribute a) { return attributes.m_22181_(a); }
    /** getHealth */ public float m_21223_() { return f_19804_.m_135370_(f_20961_); }
    /** setHealth */ public void m_21153_(float v) { f_19804_.m_135381_(f_20961_, Mth.m_14036_(v, 0.0F, m_21233_())); }
    /** getMaxHealth */ public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    /** heal */ public void m_5634_(float amount) {
        // Posts no Forge heal event, so no listener can change or cancel the amount.
        if (m_21223_() > 0) m_21153_(m_21223_() + amount);
    }
    /** isDeadOrDying */ public boolean m_21224_() { return m_21223_() <= 0.0F; }
    @Override public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }
    /** getSpeed */ public float m_6113_() { return speed; }
    /** setSpeed */ public void m_7910_(float v) { speed = v; }
    /** setJumping */ public void m_6862_(boolean v) { jumping = v; }
    /** getMobType */ public MobType m_6336_() { return MobType.f_21640_; }
    /** getArmorValue */ public int m_21230_() { return Mth.m_14107_(m_21133_(Attributes.f_22284_)); }
    @Override public float m_6080_() { return f_20885_; }

    /** getItemBySlot */ public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    /** setItemSlot */ public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    /** getItemInHand */ public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    /** setItemInHand */ public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    /** getMainHandItem */ public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    /** getMainArm */ public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
    /** swing */ public void m_6674_(InteractionHand hand) {}
    /** stopUsingItem */ public void m_5810_() {}

    // Effects

    /** hasEffect */ public boolean m_21023_(MobEffect e) { return f_20945_.containsKey(e); }
    /** getEffect */ public MobEffectInstance m_21124_(MobEffect e) { return f_20945_.get(e); }
    /** addEffect */ public boolean m_147215_(MobEffectInstance instance, Entity source) {
        if (!m_7301_(instance)) return false;
        // Posts no Forge added-effect event before storing or updating the instance, unlike the
        // game.
        MobEffectInstance old = f_20945_.get(instance.m_19544_());
        if (old == null) {
            f_20945_.put(instance.m_19544_(), instance);
            m_7285_(instance, source);
            return true;
        }
        if (old.m_19558_(instance)) {
            m_141973_(old, true, source);
            return true;
        }
        return false;
    }
    /** canBeAffected: asks MobEffectEvent.Applicable */ public boolean m_7301_(MobEffectInstance instance) {
        // Any result other than DENY lets the effect through. The game also refuses regeneration
        // and poison to undead mobs when the event leaves the default result.
        MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, instance);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult() != Event.Result.DENY;
    }
    /** removeEffect */ public boolean m_21195_(MobEffect effect) {
        if (MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect, f_20945_.get(effect)))) return false;
        MobEffectInstance removed = f_20945_.remove(effect);
        if (removed == null) return false;
        m_7284_(removed);
        return true;
    }
    /** onEffectAdded */ protected void m_7285_(MobEffectInstance instance, Entity source) {
        if (!m_9236_().f_46443_) instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
        effectsChanged();
    }
    /** onEffectUpdated */ protected void m_141973_(MobEffectInstance instance, boolean reapply, Entity source) {
        if (reapply && !m_9236_().f_46443_) {
            instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
            instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
        }
        effectsChanged();
    }
    /** onEffectRemoved */ protected void m_7284_(MobEffectInstance instance) {
        if (!m_9236_().f_46443_) instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
        effectsChanged();
    }
    /** The server tells the client which effects the entity has (as the game's effect packets do). */
    private void effectsChanged() {
        if (!m_9236_().f_46443_) m_9236_().syncEffects(this);
    }
    /** tickEffects */ protected void m_21217_() {
        Iterator<MobEffect> it = f_20945_.keySet().iterator();
        while (it.hasNext()) {
            MobEffectInstance instance = f_20945_.get(it.next());
            if (!instance.m_19552_(this, () -> m_141973_(instance, true, null))) {
                // Removes an expired effect without posting Forge's expired event, so no listener
                // can keep it.
                if (!m_9236_().f_46443_) {
                    it.remove();
                    m_7284_(instance);
                }
            }
        }
    }

    // Damage

    /** isInvulnerableTo */ @Override public boolean m_6673_(DamageSource source) { return super.m_6673_(source); }
    /** hurt */ @Override public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
        // The attack event is posted only after the invulnerability, client and dying checks pass,
        // while Forge posts it first. There is also no fire-resistance, shield or freeze handling
        // here.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        boolean full = true;
        if (f_19802_ > 10.0F && !source.m_269533_(DamageTypeTags.f_268738_)) {
            if (amount <= f_20898_) return false;
            m_6475_(source, amount - f_20898_);
            f_20898_ = amount;
            full = false;
        } else {
            f_20898_ = amount;
            f_19802_ = 20;
            m_6475_(source, amount);
            f_20917_ = 10;
            f_20916_ = f_20917_;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        // No knockback follows a full hit here, unlike the game.
        if (full) m_9236_().m_269484_(this, source);
        // No totem is checked before death.
        if (m_21224_()) {
            m_6667_(source);
        } else if (full) {
            SoundEvent hurt = m_7975_(source);
            if (hurt != null) m_5496_(hurt, m_6121_(), 1.0F);
        }
        return true;
    }
    /** actuallyHurt */ protected void m_6475_(DamageSource source, float amount) {
        if (m_6673_(source)) return;
        // Posts neither Forge's hurt event nor its damage event, and has no absorption health or
        // armour wear. Magic absorption returns the amount unchanged, so the armour-reduced amount
        // comes straight off health.
        amount = m_21161_(source, amount);
        amount = m_6515_(source, amount);
        if (amount != 0.0F) m_21153_(m_21223_() - amount);
    }
    /** getDamageAfterArmorAbsorb */ protected float m_21161_(DamageSource source, float amount) {
        if (source.m_269533_(DamageTypeTags.f_268630_)) return amount;
        float armor = (float) m_21230_(), toughness = (float) m_21133_(Attributes.f_22285_);
        float f = 2.0F + toughness / 4.0F;
        float f1 = Mth.m_14036_(armor - amount / f, armor * 0.2F, 20.0F);
        return amount * (1.0F - f1 / 25.0F);
    }
    /** getDamageAfterMagicAbsorb */ protected float m_6515_(DamageSource source, float amount) { return amount; }
    /** die */ public void m_6667_(DamageSource source) {
        if (f_20890_) return;
        f_20890_ = true;
        // The death sound is played here rather than in hurt. No Forge death event is posted and
        // no loot drops.
        SoundEvent death = m_5592_();
        if (death != null) m_5496_(death, m_6121_(), 1.0F);
        m_9236_().m_7605_(this, (byte) 3);
    }
    /** tickDeath */ protected void m_6153_() {
        ++f_20919_;
        if (f_20919_ >= 20 && !m_9236_().f_46443_ && !m_213877_()) m_142687_(RemovalReason.KILLED);
    }
    @Override public void m_6074_() { m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE); }
    /** getHurtSound */ protected SoundEvent m_7975_(DamageSource source) { return source.m_269415_().f_268686_().m_269402_(); }
    /** getSoundVolume */ protected float m_6121_() { return 1.0F; }
    /** getDeathSound */ protected SoundEvent m_5592_() { return null; }
    /** causeFallDamage */ @Override public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        // Ignores jump boost and posts no Forge fall event. For example, a 5.5-block fall at
        // multiplier 1 gives ceil(2.5) = 3 damage.
        int damage = Mth.m_14167_((distance - 3.0F) * multiplier);
        if (damage <= 0) return false;
        m_6469_(source, damage);
        return true;
    }
    private final net.minecraft.world.entity.ai.Brain<?> brain = new net.minecraft.world.entity.ai.Brain<>();
    /** getBrain */ public net.minecraft.world.entity.ai.Brain<?> m_6274_() { return brain; }
    /** animateHurt */ public void m_6053_(float yaw) { f_20916_ = f_20917_ = 10; }
    /** handleDamageEvent */ public void m_269138_(DamageSource source) { f_20916_ = f_20917_ = 10; }
    /** handleEntityEvent: 3 death */ @Override public void m_7822_(byte id) {
        if (id == 3) m_21153_(0.0F);
        else super.m_7822_(id);
    }

    // Ticking

    private final Map<EquipmentSlot, ItemStack> lastEquipment = new HashMap<>();

    @Override public void m_8119_() {
        f_20884_ = f_20883_; f_20886_ = f_20885_;
        f_267362_.m_267566_(Math.min((float) Math.hypot(m_20185_() - f_19854_, m_20189_() - f_19856_) * 4.0F, 1.0F), 0.4F);
        super.m_8119_();
        if (!m_9236_().f_46443_) collectEquipmentChanges();
        m_8107_();
        f_20883_ = m_146908_();
    }

    /** collectEquipmentChanges: the attribute modifiers of what is worn or held follow it */
    private void collectEquipmentChanges() {
        // Posts no Forge equipment-change event and sends no equipment packet, unlike the game.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack now = m_6844_(slot), before = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            if (ItemStack.m_41728_(now, before)) continue;
            if (!before.m_41619_()) before.m_41720_().getAttributeModifiers(slot, before).forEach((a, m) -> {
                AttributeInstance inst = m_21051_(a);
                if (inst != null) inst.m_22130_(m);
            });
            if (!now.m_41619_()) now.m_41720_().getAttributeModifiers(slot, now).forEach((a, m) -> {
                AttributeInstance inst = m_21051_(a);
                if (inst != null && !inst.m_22109_(m)) inst.m_22118_(m);
            });
            lastEquipment.put(slot, now.m_41777_());
        }
    }
    @Override public void m_6075_() {
        super.m_6075_();
        if (f_20916_ > 0) --f_20916_;
        if (m_21224_()) m_6153_();
        m_21217_();
    }
    /** aiStep: the AI (server) and the move */ public void m_8107_() {
        if (!m_21224_() && !m_9236_().f_46443_) m_6140_();
        m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
    }
    /** serverAiStep */ protected void m_6140_() {}
    /** travel: walks toward the move input, falls, slows down */ public void m_7023_(Vec3 input) {
        // Uses fixed friction values, 0.546 on the ground and 0.91 in the air, instead of reading
        // the block below. There is no water, lava or elytra handling.
        Vec3 motion = m_20184_();
        if (input.m_82556_() > 1.0E-7) {
            float s = m_6113_() * 0.1F * 2.0F;
            // Always normalises the input, so a partial input moves at full speed. The game
            // normalises only inputs longer than 1.
            Vec3 step = input.m_82541_().m_82490_(s).m_82524_(-m_146908_() * Mth.DEG_TO_RAD);
            motion = motion.m_82549_(step);
        }
        if (jumping && m_20096_()) motion = new Vec3(motion.f_82479_, 0.42, motion.f_82481_);
        m_6478_(motion);
        double vy = m_20068_() ? m_20184_().f_82480_ * 0.98 : (m_20184_().f_82480_ - 0.08) * 0.98;
        float friction = m_20096_() ? 0.546F : 0.91F;
        m_20334_(m_20184_().f_82479_ * friction, m_20096_() ? 0 : vy, m_20184_().f_82481_ * friction);
        if (m_20096_() && !jumping) m_20334_(m_20184_().f_82479_, 0, m_20184_().f_82481_);
    }
    @Override public void m_6478_(Vec3 motion) { super.m_6478_(motion); }

    // Saving

    @Override public void m_7380_(CompoundTag tag) {
        // Saves no attributes, so runtime modifiers and base values are not kept across a save and
        // load, unlike the game.
        tag.m_128350_("Health", m_21223_());
        tag.m_128376_("HurtTime", (short) f_20916_);
        tag.m_128376_("DeathTime", (short) f_20919_);
        if (!f_20945_.isEmpty()) {
            net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
            f_20945_.values().forEach(i -> list.add(i.m_19555_(new CompoundTag())));
            tag.m_128365_("ActiveEffects", list);
        }
    }
    @Override public void m_7378_(CompoundTag tag) {
        if (tag.m_128425_("Health", 99)) m_21153_(tag.m_128457_("Health"));
        f_20916_ = tag.m_128448_("HurtTime");
        f_20919_ = tag.m_128448_("DeathTime");
        net.minecraft.nbt.ListTag list = tag.m_128437_("ActiveEffects", 10);
        for (int i = 0; i < list.size(); i++) {
            MobEffectInstance instance = MobEffectInstance.m_19560_(list.m_128728_(i));
            if (instance != null) f_20945_.put(instance.m_19544_(), instance);
        }
    }
}
