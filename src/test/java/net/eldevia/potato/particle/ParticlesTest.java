/*
 * Checks the mod's particles through the same Game, reading the client's live particles by type
 * id. The altar test runs a craft and expects pulses both at the altar and where its beam meets a
 * stone block six above, counts them on screen, and waits for them to fade after the craft. The
 * stun test follows a stunned pig's particles as it moves and until the effect runs out.
 */
package net.eldevia.potato.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class ParticlesTest {
    private static List<Particle> alive(Game game, String type) {
        // A type with no live particles yields an empty list, so isEmpty checks work before any
        // spawn.
        return game.client.f_91061_.alive().getOrDefault(type, List.of());
    }

    @Test
    void altarPulsesAtTheAltarAndWhereItsBeamHitsWhileCrafting() {
        Game game = Game.start();
        for (String line : List.of("/setblock 2 64 0 potato:divine_altar", "/setblock 2 70 0 minecraft:stone", "/give Dev minecraft:diamond",
                ".useon 2 64 0", "/give Dev minecraft:ender_pearl", ".useon 2 64 0"))
            game.input(line);
        game.tick(60);
        List<Particle> pulses = alive(game, "potato:altar_pulse");
        // Below 65 means at the altar at y 64; at 70 or above means at the stone the beam hits.
        assertTrue(pulses.stream().anyMatch(p -> p.y() < 65) && pulses.stream().anyMatch(p -> p.y() >= 70), "on the altar and under the stone");
        // One quad is drawn for each live pulse.
        assertTrue(game.screen().contains("particles alive: potato:altar_pulse x" + pulses.size() + " (" + pulses.size() + " quads drawn)"), game.screen().toString());
        game.tick(200);
        assertTrue(alive(game, "potato:altar_pulse").isEmpty(), "the craft is over and its pulses have faded");
    }

    @Test
    void stunnedParticlesOrbitTheStunnedPigFollowItAndGoWithTheStun() {
        Game game = Game.start();
        game.input("/summon minecraft:pig 0 64 3");
        // Five seconds of stun is 100 ticks, which the later waits straddle: present at tick 92,
        // gone by tick 102.
        game.input("/effect give @e[type=pig] potato:stunned 5");
        game.tick(20);
        Pig pig = game.server.m_129783_().m_45976_(Pig.class, new AABB(-5, 60, -5, 5, 70, 5)).get(0);
        Entity seen = game.client.f_91073_.m_6815_(pig.m_19879_());
        assertTrue(alive(game, "potato:stunned").size() >= 5, game.screen().toString());
        assertTrue(alive(game, "potato:stunned").stream().allMatch(p -> near(p, seen)));
        // The pig moves on the server only; after two ticks its client copy, which the particles
        // follow, is at x 3.0.
        pig.m_6034_(3, 64, 6);
        game.tick(2);
        assertEquals(3.0, seen.m_20185_());
        assertTrue(alive(game, "potato:stunned").stream().allMatch(p -> near(p, seen)), "the orbit moved with the pig");
        game.tick(70);
        assertFalse(alive(game, "potato:stunned").isEmpty());
        game.tick(10);
        assertTrue(alive(game, "potato:stunned").isEmpty(), "gone once the stun wore off");
    }

    /** The orbit's centre, at the pig's head. */
    private static boolean near(Particle p, Entity e) {
        // A particle counts as near only when its x and z match the client pig's to 1e-6 and its y
        // is within 0.1 of m_20227_(1.2).
        return Math.abs(p.x() - e.m_20185_()) < 1.0E-6 && Math.abs(p.z() - e.m_20189_()) < 1.0E-6 && Math.abs(p.y() - e.m_20227_(1.2)) < 0.1;
    }
}
