// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.network.syncher;

import java.util.Optional;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
    /** INT */ public static final EntityDataSerializer<Integer> f_135028_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::m_130130_, FriendlyByteBuf::m_130242_);
    /** FLOAT */ public static final EntityDataSerializer<Float> f_135029_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat);
    /** STRING */ public static final EntityDataSerializer<String> f_135030_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::m_130070_, FriendlyByteBuf::m_130277_);
    /** ITEM_STACK */ public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>() {
        @Override public void m_6856_(FriendlyByteBuf buf, ItemStack v) { buf.m_130055_(v); }
        @Override public ItemStack m_6709_(FriendlyByteBuf buf) { return buf.m_130267_(); }
        @Override public ItemStack m_7020_(ItemStack v) { return v.m_41777_(); }
    };
    /** OPTIONAL_COMPONENT and the rest are not used by the mod. */
    static Optional<Void> unused() { return Optional.empty(); }
}
