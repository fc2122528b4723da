// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares only ten items, where the game's Items declares every vanilla item.
 */
public class Items {
    /** AIR */ public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /** WOODEN_SWORD */ public static final Item f_42420_ = register("wooden_sword", new SwordItem(new Item.Properties().m_41503_(59)));
    /** WOODEN_SHOVEL */ public static final Item f_42421_ = register("wooden_shovel", new Item(new Item.Properties().m_41503_(59)));
    /** ENDER_PEARL */ public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
    /** DRAGON_HEAD */ public static final Item f_42686_ = register("dragon_head", new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    /** DIAMOND */ public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    /** NAME_TAG */ public static final Item f_42656_ = register("name_tag", new NameTagItem(new Item.Properties()));
    /** MUSIC_DISC_13 */ public static final Item f_42701_ = register("music_disc_13", new RecordItem(new Item.Properties().m_41497_(Rarity.RARE)));
    /** JUKEBOX */ public static final Item f_42474_ = register("jukebox", new BlockItem(net.minecraft.world.level.block.Blocks.f_50131_, new Item.Properties()));

    /** IRON_CHESTPLATE */ public static final Item f_42469_ = register("iron_chestplate", new ArmorItem(ArmorMaterials.IRON, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1)));

    /**
     * Unlike the game's registerItem, this does not link a BlockItem's block to its item.
     */
    private static Item register(String id, Item item) {
        BuiltInRegistries.f_257033_.register(new ResourceLocation(id), item);
        return item;
    }

    /** Loads this class, registering the game's items. */
    public static void bootstrap() {}
}
