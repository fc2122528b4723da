/*
 * Checks two mod combat events: the attack damage event fires for the main hit and each sweep and
 * can scale their damage, and the armour defence event can set how much armour counts. Listeners
 * registered once read static fields, and each test sets a field just around its hit and puts it
 * back to its neutral value, 1 for the factor and -1 for effectiveness.
 */
package net.eldevia.potato.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.eldevia.potato.event.server.LivingDefenseEvent;
import net.eldevia.potato.event.server.PlayerAttackDamageEvent;

import org.junit.jupiter.api.Test;

class PlayerEventsTest {
    /** What the listeners below do while a test runs; they stay on the game's bus. */
    static float damageFactor = 1;
    /**
     * Below 0 the armour listener leaves effectiveness as it is.
     */
    static float armorEffectiveness = -1;
    /**
     * Records isSweeping for every attack damage event, in the order they fire.
     */
    static final List<Boolean> sweeps = new ArrayList<>();

    static {
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, PlayerAttackDamageEvent.class, e -> {
            sweeps.add(e.isSweeping());
            e.setDamage(e.getDamage() * damageFactor);
        });
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingDefenseEvent.Armor.class, e -> {
            if (armorEffectiveness >= 0) e.setEffectiveness(armorEffectiveness);
        });
    }

    @Test
    void attackDamageEventChangesTheMainHitAndEachSweep() {
        Game game = Game.start();
        game.input("/summon minecraft:pig 0.5 64 1.5");
        // The second pig stands 0.7 blocks from the first so the sword's sweep reaches it.
        game.input("/summon minecraft:pig 1.2 64 1.5");
        game.input("/give Dev minecraft:wooden_sword");
        game.tick(1);
        // Cleared after the setup tick so only this hit's events are recorded.
        sweeps.clear();
        damageFactor = 3;
        game.input(".hit @e[type=pig,limit=1]");
        damageFactor = 1;
        List<Float> health = game.server.m_129783_().m_45976_(Pig.class, new AABB(-5, 60, -5, 5, 70, 5)).stream().map(Pig::m_21223_).toList();
        // Three events: the client's hit, then the server's main hit and its sweep, and only the
        // sweep is sweeping.
        assertEquals(List.of(false, false, true), sweeps, "the client's hit, then the server's and its sweep");
        // Each pig starts at 10 health and loses 1 times 3, leaving 7.
        assertEquals(List.of(7.0F, 7.0F), health, "1 damage, and 1 for the sweep, each times 3");
    }

    @Test
    void armorDefenseEventBlendsTheArmorAway() {
        Game game = Game.start();
        game.player.m_21051_(Attributes.f_22284_).m_22100_(20);
        game.player.m_6469_(game.player.m_269291_().m_269264_(), 10);
        // With armour 20, 10 damage is cut to 4, leaving 16 of 20.
        assertEquals(16.0F, game.player.m_21223_(), "armor 20 takes 10 down to 4");
        // Clears the invulnerability timer so the second hit lands.
        game.player.f_19802_ = 0;
        armorEffectiveness = 0;
        game.player.m_6469_(game.player.m_269291_().m_269264_(), 10);
        armorEffectiveness = -1;
        // At effectiveness 0 the full 10 gets through, taking 16 down to 6.
        assertEquals(6.0F, game.player.m_21223_(), "with no effectiveness the armor does nothing");
    }
}
