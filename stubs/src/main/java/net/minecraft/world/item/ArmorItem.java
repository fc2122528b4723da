// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A piece of armour: worn in its slot (a right-click puts it on, swapping what was worn), where it gives its defence. */
public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    /** getMaterial */ public ArmorMaterial m_40401_() { return material; }
    /** getEquipmentSlot */ public EquipmentSlot m_40402_() { return type.slot; }

    /** use */ @Override public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The swap goes ahead even when the worn piece has the binding curse or matches the held
        // one; in the game, use fails then.
        ItemStack held = player.m_21120_(hand), worn = player.m_6844_(type.slot);
        player.m_8061_(type.slot, held.m_41777_());
        return InteractionResultHolder.m_19092_(worn.m_41777_(), level.f_46443_);
    }

    /** getDefaultAttributeModifiers */ @Override public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        if (slot != type.slot) return ImmutableMultimap.of();
        // Only armour points are given here; in the game armour also adds a toughness modifier,
        // each under a fixed UUID per slot.
        return ImmutableMultimap.of(Attributes.f_22284_, new AttributeModifier("Armor modifier " + type, material.m_7366_(type), AttributeModifier.Operation.ADDITION));
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) { this.slot = slot; }
    }
}
