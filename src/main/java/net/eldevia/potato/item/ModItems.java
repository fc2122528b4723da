/*
 * Declares the mod's items in a DeferredRegister under the "potato" namespace; each RegistryObject
 * only resolves after ITEMS is attached to a mod event bus and the item registry event fires. Four
 * items use their own no-argument constructors, while the two plush entries wrap blocks from
 * ModBlocks in CustomRendererBlockItem, passing a block-entity factory that drives their item
 * rendering.
 */
package net.eldevia.potato.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eldevia.potato.block.ModBlocks;
import net.eldevia.potato.block.entity.DevPlushBlockEntity;
import net.eldevia.potato.block.entity.PlushAltarBlockEntity;
import net.eldevia.potato.item.block.CustomRendererBlockItem;
import net.eldevia.potato.item.misc.CameraShakeItem;
import net.eldevia.potato.item.misc.DespawnerItem;
import net.eldevia.potato.item.misc.MobStunItem;
import net.eldevia.potato.item.misc.YeetStickItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "potato");

    public static final RegistryObject<Item> DESPAWNER = ITEMS.register("despawner", DespawnerItem::new);
    public static final RegistryObject<Item> YEET_STICK = ITEMS.register("yeet_stick", YeetStickItem::new);
    public static final RegistryObject<Item> CAMERA_SHAKE = ITEMS.register("camera_shake", CameraShakeItem::new);
    /**
     * The registry name is "brick", not the field name, so lookups and asset files use "brick".
     */
    public static final RegistryObject<Item> MOB_STUN = ITEMS.register("brick", MobStunItem::new);

    /**
     * ModBlocks.DEV_PLUSH.get() runs inside the supplier at item registration, which Forge
     * performs after blocks are registered; calling it earlier would fail.
     */
    public static final RegistryObject<Item> DEV_PLUSH = ITEMS.register("dev_plush", () ->
            new CustomRendererBlockItem(ModBlocks.DEV_PLUSH.get(), DevPlushBlockEntity::new,
                    new Item.Properties().m_41497_(ModItemRarity.GOLDEN)));

    /**
     * Registered as "divine_altar" and given the vanilla EPIC rarity rather than GOLDEN.
     */
    public static final RegistryObject<Item> PLUSH_ALTAR = ITEMS.register("divine_altar", () ->
            new CustomRendererBlockItem(ModBlocks.PLUSH_ALTAR.get(), PlushAltarBlockEntity::new,
                    new Item.Properties().m_41497_(Rarity.EPIC)));
}
