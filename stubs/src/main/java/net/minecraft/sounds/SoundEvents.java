// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** ENTITY_ENDERMAN_AMBIENT */ public static final SoundEvent f_11897_ = register("entity.enderman.ambient");
    /** GENERIC_EXPLODE */ public static final SoundEvent f_11913_ = register("entity.generic.explode");
    /** ITEM_PICKUP */ public static final SoundEvent f_12019_ = register("entity.item.pickup");
    /** MUSIC_DRAGON */ public static final SoundEvent f_12147_ = register("music.dragon");
    /** PLAYER_HURT_DROWN */ public static final SoundEvent f_12273_ = register("entity.player.hurt_drown");
    /** PLAYER_HURT_ON_FIRE */ public static final SoundEvent f_12274_ = register("entity.player.hurt_on_fire");
    /** PLAYER_DEATH */ public static final SoundEvent f_12313_ = register("entity.player.death");
    /** PLAYER_HURT */ public static final SoundEvent f_12314_ = register("entity.player.hurt");
    /** PLAYER_BREATH */ public static final SoundEvent f_12316_ = register("entity.player.breath");
    /** ENDERMAN_DEATH */ public static final SoundEvent f_12322_ = register("entity.enderman.death");
    /** ENDERMAN_HURT */ public static final SoundEvent f_12323_ = register("entity.enderman.hurt");
    /** PLAYER_HURT_SWEET_BERRY_BUSH */ public static final SoundEvent f_12324_ = register("entity.player.hurt_sweet_berry_bush");
    /** PLAYER_HURT_FREEZE */ public static final SoundEvent f_144205_ = register("entity.player.hurt_freeze");
    /** WARDEN_SONIC_BOOM */ public static final SoundEvent f_215771_ = register("entity.warden.sonic_boom");
    /** WARDEN_SONIC_CHARGE */ public static final SoundEvent f_215772_ = register("entity.warden.sonic_charge");

    private static SoundEvent register(String id) {
        SoundEvent e = SoundEvent.m_262824_(new ResourceLocation(id));
        BuiltInRegistries.f_256894_.register(e.m_11660_(), e);
        return e;
    }

    /** Loads this class, registering the game's sounds. */
    public static void bootstrap() {}
}
