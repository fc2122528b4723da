// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private boolean shiftKeyDown;
    /** The hotbar: the main hand holds the selected slot. */
    public final ItemStack[] hotbar = new ItemStack[9];
    public int selected;

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
    }

    /** createAttributes */ public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D)
                .m_22266_(Attributes.f_22283_).m_22266_(ForgeMod.ENTITY_REACH.get()).m_22266_(ForgeMod.BLOCK_REACH.get());
    }

    @Override public ItemStack m_6844_(net.minecraft.world.entity.EquipmentSlot slot) {
        if (slot != net.minecraft.world.entity.EquipmentSlot.MAINHAND) return super.m_6844_(slot);
        return hotbar[selected] == null ? ItemStack.f_41583_ : hotbar[selected];
    }
    @Override public void m_8061_(net.minecraft.world.entity.EquipmentSlot slot, ItemStack stack) {
        if (slot == net.minecraft.world.entity.EquipmentSlot.MAINHAND) hotbar[selected] = stack;
        else super.m_8061_(slot, stack);
    }
    /** Inventory.add: the selected slot when empty or the same item, else the first empty slot; false when full. */
    public boolean addItem(ItemStack stack) {
        // Merges only into the selected slot, with no cap at the item's stack limit; the game's
        // inventory tops up any matching stack to its limit across 36 slots.
        for (int i = -1; i < hotbar.length; i++) {
            int slot = i < 0 ? selected : i;
            ItemStack held = hotbar[slot] == null ? ItemStack.f_41583_ : hotbar[slot];
            if (held.m_41619_()) {
                hotbar[slot] = stack;
                return true;
            }
            if (i < 0 && ItemStack.m_150942_(held, stack)) {
                held.m_41769_(stack.m_41613_());
                return true;
            }
        }
        return false;
    }

    /** getGameProfile().getName() */ public String getScoreboardName() { return name; }
    @Override public Component m_7755_() { return Component.m_237113_(name); }
    /** getAbilities */ public Abilities m_150110_() { return abilities; }
    /** getCooldowns */ public ItemCooldowns m_36335_() { return cooldowns; }
    @Override public boolean m_6144_() { return shiftKeyDown; }
    /** setShiftKeyDown */ public void m_20260_(boolean v) { shiftKeyDown = v; }
    /** sendSystemMessage */ public void m_213846_(Component message) {}
    /** getEntityReach (Forge) */ public double getEntityReach() { return m_21133_(ForgeMod.ENTITY_REACH.get()); }

    @Override public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }

    @Override public boolean m_6673_(DamageSource source) {
        return super.m_6673_(source) || abilities.f_35934_ && !source.m_269533_(net.minecraft.tags.DamageTypeTags.f_268738_);
    }

    /** interactOn: a right click on an entity */
    public InteractionResult m_36157_(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        InteractionResult result = target.m_6096_(this, hand);
        if (result.m_19077_()) return result;
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && target instanceof LivingEntity living) {
            result = stack.m_41720_().m_6880_(stack, this, living, hand);
            if (result.m_19077_()) return result;
        }
        return InteractionResult.PASS;
    }

    /** attack: a left click on an entity */
    public void m_5706_(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        ItemStack held = m_21205_();
        if (!held.m_41619_() && held.m_41720_().onLeftClickEntity(held, this, target)) return;
        if (!target.m_6097_()) return;
        float damage = (float) m_21133_(Attributes.f_22281_);
        // Falling while airborne is enough here; in the game a critical also needs a charged
        // attack and no climbing, water, blindness, riding or sprinting, and the attack cooldown
        // scales damage.
        boolean vanillaCrit = f_19789_ > 0.0F && !m_20096_() && target instanceof LivingEntity;
        CriticalHitEvent crit = new CriticalHitEvent(this, target, vanillaCrit ? 1.5F : 1.0F, vanillaCrit);
        MinecraftForge.EVENT_BUS.post(crit);
        boolean isCrit = crit.getResult() == Event.Result.ALLOW || vanillaCrit && crit.getResult() == Event.Result.DEFAULT;
        if (isCrit) damage *= crit.getDamageModifier();
        boolean sweep = !isCrit && m_20096_() && held.m_41720_() instanceof SwordItem;
        if (target.m_6469_(m_269291_().m_269075_(this), damage)) {
            if (sweep) {
                for (LivingEntity other : m_9236_().m_45976_(LivingEntity.class, target.m_20191_().m_82377_(1.0D, 0.25D, 1.0D))) {
                    if (other != this && other != target && m_20280_(other) < 9.0D) {
                        // Each swept entity takes a flat 1 here; the game adds the sweeping-edge
                        // share of the damage, knocks it back and spares allies.
                        other.m_6469_(m_269291_().m_269075_(this), 1.0F);
                    }
                }
            }
            if (target instanceof LivingEntity living) held.m_41720_().m_7579_(held, living, this);
        }
    }

    /** actuallyHurt: armour, then magic protection, then the health */
    @Override protected void m_6475_(DamageSource source, float amount) {
        if (m_6673_(source)) return;
        amount = this.m_21161_(source, amount);
        amount = this.m_6515_(source, amount);
        // Absorption is not used up first, and no Forge hurt or damage event or food exhaustion
        // happens here, unlike the game's player.
        float health = m_21223_();
        if (amount != 0.0F) m_21153_(health - amount);
    }

    @Override public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only two abilities are stored; the game's tag also holds flying, mayfly, mayBuild and
        // the fly and walk speeds.
        CompoundTag ab = new CompoundTag();
        ab.m_128379_("invulnerable", abilities.f_35934_);
        ab.m_128379_("instabuild", abilities.f_35937_);
        tag.m_128365_("abilities", ab);
    }

    @Override public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        abilities.f_35934_ = tag.m_128469_("abilities").m_128471_("invulnerable");
        abilities.f_35937_ = tag.m_128469_("abilities").m_128471_("instabuild");
    }

    @Override public float m_20192_() { return 1.62F; }
    /** Mth is used by subclasses for the view angles. */
    protected static float wrap(float v) { return Mth.m_14177_(v); }
}
