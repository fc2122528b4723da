/*
 * Checks Mr Pearl's boss behaviour in a fresh game: it resists discard and the void, gates hits
 * with i-frames, heals, ends its boss bar and music when killed, and its hop animation moves the
 * model and part boxes alike on server and client. summon clears the static boss music before each
 * summon so a track left by an earlier game does not leak into the checks, and headY reads the
 * head part's box centre.
 */
package net.eldevia.potato.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Game;
import net.minecraft.world.phys.AABB;
import net.eldevia.potato.entity.living.MrPearlEntity;
import net.eldevia.potato.entity.multipart.util.CompoundOrientedBox;
import net.eldevia.potato.sound.BossMusicPlayer;

import org.junit.jupiter.api.Test;

class MrPearlTest {
    private static MrPearlEntity summon(Game game) {
        BossMusicPlayer.bossMusic = null; // a track left by an earlier game
        game.input("/summon potato:mr_pearl 0 64 3");
        game.tick(1);
        // The box reaches from -300 to 100 in y so the pearl is still found after being moved low;
        // the first match is taken, as one pearl is summoned per game.
        return game.server.m_129783_().m_45976_(MrPearlEntity.class, new AABB(-50, -300, -50, 50, 100, 50)).get(0);
    }

    private static double headY(MrPearlEntity pearl) {
        // Builds the compound box from the pearl's plain bounding box and returns the y centre of
        // the part named head; throws if no part has that name.
        return pearl.getCompoundBoundingBox(pearl.m_20191_()).boxes().stream().filter(b -> b.name().equals("head")).findFirst().orElseThrow().center().f_82480_;
    }

    @Test
    void summonedItKeepsItselfAliveAndInTheWorld() {
        Game game = Game.start();
        MrPearlEntity pearl = summon(game);
        assertEquals(20.0F, pearl.m_21233_());
        // Calls discard directly; the pearl must stay in the world.
        pearl.m_146870_();
        assertFalse(pearl.m_213877_(), "discard is ignored");
        // Moves it deep below the world; two ticks later it must be above -200, moving upward and
        // not removed.
        pearl.m_6034_(0.5D, -200.0D, 3.5D);
        game.tick(2);
        assertTrue(pearl.m_20186_() > -200.0D && pearl.m_20184_().f_82480_ > 0.0D && !pearl.m_213877_(), "pushed back up: " + pearl.m_20184_());
    }

    @Test
    void hitsAreGatedByIFramesAndKillEndsTheBarAndTheMusic() {
        Game game = Game.start();
        MrPearlEntity pearl = summon(game);
        // Summoning opens one boss bar on the client and starts boss music tied to the client's
        // copy of the pearl.
        assertEquals(1, game.client.bossBars.size());
        assertEquals(game.client.f_91073_.m_6815_(pearl.m_19879_()), BossMusicPlayer.bossMusic.getBoss());
        game.input(".hit @e[type=potato:mr_pearl,limit=1]");
        game.tick(1);
        game.input(".hit @e[type=potato:mr_pearl,limit=1]");
        // The first hit takes it from 20 to 19; the second, one tick later, lands inside the
        // invulnerability frames and does nothing.
        assertEquals(19.0F, pearl.m_21223_(), "the second hit falls in the i-frames");
        game.tick(10);
        // Ten ticks later the lost point is healed back to the full 20.
        assertEquals(20.0F, pearl.m_21223_(), "healed a tenth");
        game.input("/kill @e[type=potato:mr_pearl]");
        game.tick(5);
        // Five ticks after the kill the music has dropped its boss while the track itself still
        // exists.
        assertNull(BossMusicPlayer.bossMusic.getBoss(), "the music fades");
        game.tick(16);
        // 21 ticks after the kill the pearl is removed, the bar is gone and the music track is
        // cleared.
        assertTrue(pearl.m_213877_());
        assertTrue(game.client.bossBars.isEmpty());
        assertNull(BossMusicPlayer.bossMusic);
    }

    @Test
    void hopMovesTheModelOnBothSidesAndTheBoxesStandAtItsFeet() {
        Game game = Game.start();
        MrPearlEntity pearl = summon(game);
        MrPearlEntity copy = (MrPearlEntity) game.client.f_91073_.m_6815_(pearl.m_19879_());
        CompoundOrientedBox box = pearl.getCompoundBoundingBox(pearl.m_20191_());
        // The lowest bottom edge of all part boxes, centre y minus half height, sits at the feet
        // at y 64.
        assertEquals(64.0D, box.boxes().stream().mapToDouble(b -> b.center().f_82480_ - b.halfExtents().f_82480_).min().orElseThrow(), 0.01D);
        double rest = headY(pearl);
        game.input(".interact @e[type=potato:mr_pearl,limit=1]");
        game.tick(10);
        // Ten ticks into the hop the head box is 1.84 above its rest height, and the client copy's
        // head matches the server's to 1e-6.
        assertEquals(rest + 1.84D, headY(pearl), 0.01D);
        assertEquals(headY(pearl), headY(copy), 1.0E-6D);
        game.tick(25);
        // A plain interact plays the hop once, so 35 ticks in neither side is still animating.
        assertFalse(pearl.getAnimation().isActive() || copy.getAnimation().isActive(), "the one-shot hop ended");

        // Interacting while sneaking starts a loop that still runs after 40 ticks; interacting
        // again stops it with a fade still active at 8 ticks and over by 10.
        game.input(".sneak on");
        game.input(".interact @e[type=potato:mr_pearl,limit=1]");
        game.tick(40);
        assertTrue(pearl.getAnimation().isActive() && copy.getAnimation().isActive(), "the loop goes on");
        game.input(".interact @e[type=potato:mr_pearl,limit=1]");
        game.tick(8);
        assertTrue(pearl.getAnimation().isActive(), "fading out");
        game.tick(2);
        assertFalse(pearl.getAnimation().isActive() || copy.getAnimation().isActive());
    }
}
