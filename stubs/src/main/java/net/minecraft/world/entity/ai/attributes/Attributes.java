// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Nine of the game's attributes; luck, flying speed and some mob-specific ones are absent here.
 */
public class Attributes {
    /** MAX_HEALTH */ public static final Attribute f_22276_ = register("generic.max_health", 20.0D, 1.0D, 1024.0D);
    /** FOLLOW_RANGE */ public static final Attribute f_22277_ = register("generic.follow_range", 32.0D, 0.0D, 2048.0D);
    /** KNOCKBACK_RESISTANCE */ public static final Attribute f_22278_ = register("generic.knockback_resistance", 0.0D, 0.0D, 1.0D);
    /** MOVEMENT_SPEED */ public static final Attribute f_22279_ = register("generic.movement_speed", 0.7D, 0.0D, 1024.0D);
    /** ATTACK_DAMAGE */ public static final Attribute f_22281_ = register("generic.attack_damage", 2.0D, 0.0D, 2048.0D);
    /** ATTACK_KNOCKBACK */ public static final Attribute f_22282_ = register("generic.attack_knockback", 0.0D, 0.0D, 5.0D);
    /** ATTACK_SPEED */ public static final Attribute f_22283_ = register("generic.attack_speed", 4.0D, 0.0D, 1024.0D);
    /** ARMOR */ public static final Attribute f_22284_ = register("generic.armor", 0.0D, 0.0D, 30.0D);
    /** ARMOR_TOUGHNESS */ public static final Attribute f_22285_ = register("generic.armor_toughness", 0.0D, 0.0D, 20.0D);

    /**
     * No attribute is marked for syncing here, unlike the game.
     */
    private static Attribute register(String id, double def, double min, double max) {
        Attribute a = new Attribute("attribute.name." + id, def, min, max);
        BuiltInRegistries.f_256951_.register(new ResourceLocation(id), a);
        return a;
    }

    /** Loads this class, registering the game's attributes. */
    public static void bootstrap() {}
}
