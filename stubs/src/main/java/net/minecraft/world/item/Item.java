// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** BY_BLOCK */ public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final int maxStackSize;
    private final int maxDamage;
    private final Rarity rarity;
    private final boolean fireResistant;

    public Item(Properties p) {
        maxStackSize = p.maxStackSize;
        maxDamage = p.maxDamage;
        rarity = p.rarity;
        fireResistant = p.fireResistant;
    }

    @Override public Item m_5456_() { return this; }
    /** getDefaultInstance */ public ItemStack m_7968_() { return new ItemStack(this); }
    /** getDescriptionId */ public String m_5524_() {
        var id = BuiltInRegistries.f_257033_.m_7981_(this);
        return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
    }
    /** getName */ public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5524_()); }

    /** use */ public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    /** useOn */ public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    /** hurtEnemy */ public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    /** interactLivingEntity */ public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    /** isFoil */ public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }
    /** isEnchantable */ public boolean m_8120_(ItemStack stack) { return false; }
    /** Forge: hands the item's client extras (its custom renderer) to the game */
    public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {}
    /** Forge: whether the item is the right tool to get the block's drops */ public boolean isCorrectToolForDrops(ItemStack stack, net.minecraft.world.level.block.state.BlockState state) { return false; }
    /** isCorrectToolForDrops */ public boolean m_8096_(net.minecraft.world.level.block.state.BlockState state) { return false; }
    /** getDestroySpeed */ public float m_8102_(ItemStack stack, net.minecraft.world.level.block.state.BlockState state) { return 1.0F; }
    /** canAttackBlock: whether a left click may break the block */ public boolean m_6777_(net.minecraft.world.level.block.state.BlockState state, Level level, net.minecraft.core.BlockPos pos, Player player) { return true; }
    /** Forge: a left click on an entity; true cancels the attack. */
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) { return false; }
    /** getDefaultAttributeModifiers */ public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
    /** Forge: the modifiers the stack gives in a slot */ public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return m_7167_(slot); }

    /**
     * Gives the full namespaced id here; in the game Item.toString gives only the path part of the
     * registry key.
     */
    @Override public String toString() { return String.valueOf(BuiltInRegistries.f_257033_.m_7981_(this)); }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Rarity rarity = Rarity.COMMON;
        boolean fireResistant;

        /** stacksTo */ public Properties m_41487_(int n) { maxStackSize = n; return this; }
        /** durability */ public Properties m_41503_(int n) { maxDamage = n; maxStackSize = 1; return this; }
        /** rarity */ public Properties m_41497_(Rarity r) { rarity = r; return this; }
        /** fireResistant */ public Properties m_41486_() { fireResistant = true; return this; }
        /** Forge: setNoRepair */ public Properties setNoRepair() { return this; }
    }
}
