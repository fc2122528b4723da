// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.damagesource;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** The level's damage sources; the shared ones are the same instance each time. */
public class DamageSources {
    private final Map<String, DamageSource> shared = new HashMap<>();

    private DamageSource shared(String name, DamageType type) {
        return shared.computeIfAbsent(name, n -> new DamageSource(type, new ResourceLocation(n), null, null, null));
    }

    public DamageSource source(String name, Entity direct, Entity causing) {
        // Builds a new DamageType on every call, while the game takes the registered type from the
        // level's registry. Two sources with the same name therefore never share a type instance
        // here.
        return new DamageSource(new DamageType(name, 0.1F), new ResourceLocation(name), direct, causing, null);
    }

    /** generic */ public DamageSource m_269264_() { return shared("generic", new DamageType("generic", 0.0F)); }
    /** genericKill */ public DamageSource m_287172_() { return shared("generic_kill", new DamageType("genericKill", 0.0F)); }
    /** fellOutOfWorld */ public DamageSource m_269341_() { return shared("fell_out_of_world", new DamageType("outOfWorld", 0.0F)); }
    /** fall */ public DamageSource m_268989_() { return shared("fall", new DamageType("fall", 0.0F)); }
    /** drown */ public DamageSource m_269063_() { return shared("drown", new DamageType("drown", 0.0F, DamageEffects.DROWNING)); }
    /** inWall */ public DamageSource m_269549_() { return shared("in_wall", new DamageType("inWall", 0.0F)); }
    /** onFire */ public DamageSource m_269555_() { return shared("on_fire", new DamageType("onFire", 0.0F)); }
    /** freeze */ public DamageSource m_269109_() { return shared("freeze", new DamageType("freeze", 0.0F)); }
    /** playerAttack */ public DamageSource m_269075_(Player player) { return source("player_attack", player, player); }
}
