// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    /** IS_PROJECTILE */ public static final TagKey<DamageType> f_268524_ = tag("is_projectile", "arrow", "trident", "mob_projectile", "fireball", "wither_skull", "thrown");
    /** IS_FALL */ public static final TagKey<DamageType> f_268745_ = tag("is_fall", "fall", "stalagmite");
    /** BYPASSES_INVULNERABILITY */ public static final TagKey<DamageType> f_268738_ = tag("bypasses_invulnerability", "fell_out_of_world", "generic_kill");
    /** BYPASSES_ARMOR */ public static final TagKey<DamageType> f_268630_ = tag("bypasses_armor", "fell_out_of_world", "generic_kill", "magic", "starve", "fall", "drown");

    /**
     * Members are fixed here and matched by path alone, ignoring the namespace, while the game
     * fills its tags from data files.
     */
    private static TagKey<DamageType> tag(String name, String... members) { return new TagKey<>(new ResourceLocation(name), Set.of(members)); }
}
