// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A dropped item lying on the ground. */
public class ItemEntity extends Entity {
    /** TYPE */ public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
    /** DATA_ITEM */ private static final EntityDataAccessor<ItemStack> f_31983_ = SynchedEntityData.m_135353_(ItemEntity.class, EntityDataSerializers.f_135033_);

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(TYPE, level);
        // The item starts at rest here; in the game this constructor gives it a small random
        // sideways push, an upward speed of 0.2 and a random spin.
        m_6034_(x, y, z);
        m_32045_(stack);
    }

    public static void bootstrap() { BuiltInRegistries.f_256780_.register(new ResourceLocation("item"), TYPE); }

    /** getItem */ public ItemStack m_32055_() { return f_19804_.m_135370_(f_31983_); }
    /** setItem */ public void m_32045_(ItemStack stack) { f_19804_.m_135381_(f_31983_, stack); }
    @Override public Component m_7755_() { return m_32055_().m_41786_(); }

    @Override public void m_8119_() {
        super.m_8119_();
        // Only gravity and a flat 0.98 drag apply each tick; in the game the item also slows with
        // the friction of the ground, merges with nearby stacks and despawns with age.
        if (!m_20068_()) m_20256_(m_20184_().m_82520_(0, -0.04, 0));
        m_6478_(m_20184_());
        m_20256_(m_20184_().m_82542_(0.98, 0.98, 0.98));
    }

    @Override protected void m_8097_() { f_19804_.m_135372_(f_31983_, ItemStack.f_41583_); }
    @Override protected void m_7378_(CompoundTag tag) { m_32045_(ItemStack.m_41712_(tag.m_128469_("Item"))); }
    @Override protected void m_7380_(CompoundTag tag) { tag.m_128365_("Item", m_32055_().m_41739_(new CompoundTag())); }
}
