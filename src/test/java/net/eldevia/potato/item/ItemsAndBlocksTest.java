/*
 * Exercises the mod's items and blocks through a running Game: each test feeds lines in order,
 * slash lines as commands and dot lines as player actions such as use, hit, useon, select, tick
 * and break, then checks server entities, block states, client sounds, camera and the altar's
 * block entity. The helper play starts a fresh game per call, and all gathers entities of one type
 * from a fixed box in the server level m_129783_. Order matters, since an item must be given and
 * selected before it is used. Static state (the shake list and the camera config flag) is reset by
 * the tests that touch it.
 */
package net.eldevia.potato.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;
import net.eldevia.potato.block.DevPlushBlock;
import net.eldevia.potato.block.PlushAltarBlock;
import net.eldevia.potato.block.entity.PlushAltarBlockEntity;
import net.eldevia.potato.client.camera.CameraShake;
import net.eldevia.potato.effect.ModEffects;

import org.junit.jupiter.api.Test;

class ItemsAndBlocksTest {
    static Game play(String... lines) {
        Game game = Game.start();
        for (String line : lines) game.input(line);
        return game;
    }

    static <T extends Entity> List<T> all(Game game, Class<T> type) {
        // The box spans -100 to 100 on x and z and -100 to 400 on y, so every pig these tests
        // summon, even the one at x 40, falls inside it.
        return game.server.m_129783_().m_45976_(type, new AABB(-100, -100, -100, 100, 400, 100));
    }

    @Test
    void despawnerRemovesWhatIsInRangeButItsUser() {
        Game game = play("/summon minecraft:pig 3 64 0", "/summon minecraft:pig 10 64 0", "/summon minecraft:pig 40 64 0",
                "/give Dev potato:despawner", ".use");
        // Only the pig summoned at x 40 is left (whole-number summon coordinates are centred,
        // hence 40.5), so the pigs at 3 and 10 were in range and the far one was not.
        assertEquals(40.5, all(game, Pig.class).get(0).m_20185_());
        assertEquals(1, all(game, Pig.class).size());
        // The user stands inside the range too, yet stays alive.
        assertTrue(game.player.m_6084_());
    }

    @Test
    void yeetStickLaunchesAlongTheLookWithoutDamage() {
        Game game = play("/summon minecraft:pig 0.5 64 2", "/give Dev potato:yeet_stick", ".hit @e[type=pig,limit=1]");
        Pig pig = all(game, Pig.class).get(0);
        // The pig at z 2 lies in front of the player, so the launch shows up as 12 along z with a
        // small 0.15 lift.
        assertEquals(12.0, pig.m_20184_().f_82481_, 1e-6);
        assertEquals(0.15, pig.m_20184_().f_82480_, 1e-6);
        // A pig starts at 10 health, so this checks the hit did no damage.
        assertEquals(10.0F, pig.m_21223_());
        // A tick has to pass before the held-item reach bonus shows in getEntityReach.
        game.tick(1);
        assertEquals(5.5, game.player.getEntityReach(), 1e-9, "2.5 more reach while held");
    }

    @Test
    void cameraShakerShakesAndSoundsForEveryPlayerThenCoolsDown() {
        // The shake list is static and outlives a game, so it is cleared first or earlier tests
        // would inflate the count.
        CameraShake.INSTANCES.clear();
        Game game = play("/give Dev potato:camera_shake", ".use", ".use");
        // Two uses give a single shake and a single sound at volume 1.0, because the first use
        // puts the held item on cooldown.
        assertEquals(1, CameraShake.INSTANCES.size());
        assertEquals(List.of(1.0F), List.copyOf(game.client.m_91106_().engine().playing().values()));
        assertTrue(game.player.m_36335_().m_41519_(game.player.m_21205_().m_41720_()));
        game.tick(1);
        float shaken = game.client.f_91063_.m_109153_().m_90590_();
        // The rotation read from m_109153_ must be nonzero yet no larger than the 0.03 amplitude.
        assertTrue(shaken != 0 && Math.abs(shaken) <= 0.03F, "turned by up to the shake's 0.03 degrees: " + shaken);
        // After sixteen ticks in all the shake has ended, the rotation is back to zero and the
        // shake has removed itself from the list.
        game.tick(15);
        assertEquals(0.0F, game.client.f_91063_.m_109153_().m_90590_(), "still once the duration and fade are over");
        assertTrue(CameraShake.INSTANCES.isEmpty());
    }

    @Test
    void cameraStaysStillWithShakeCameraOff() {
        // The flag is global, so it is reset in the finally block or later shake tests would see a
        // still camera.
        net.eldevia.potato.Config.CLIENT.SHAKE_CAMERA.set(false);
        try {
            Game game = play("/give Dev potato:camera_shake", ".use", ".tick");
            assertEquals(0.0F, game.client.f_91063_.m_109153_().m_90590_());
        } finally {
            net.eldevia.potato.Config.CLIENT.SHAKE_CAMERA.set(true);
        }
    }

    @Test
    void brickStunsWhatItHits() {
        Game game = play("/summon minecraft:pig 0.5 64 2", "/give Dev potato:brick", ".hit @e[type=pig,limit=1]");
        // A brick hit leaves the stunned effect with 80 ticks on it.
        assertEquals(80, all(game, Pig.class).get(0).m_21124_(ModEffects.STUNNED.get()).m_19557_());
    }

    @Test
    void devPlushFacesThePlacerIsPettedAndSpinsOnAPlayingJukebox() {
        Game game = play("/tp 0.5 64 0.5 90 0", "/give Dev potato:dev_plush", ".useon 0 63 3",
                "/setblock 0 63 5 minecraft:jukebox", "/setblock 0 64 5 potato:dev_plush", "/give Dev minecraft:music_disc_13",
                ".useon 0 63 5 north", ".tick", ".useon 0 64 3");
        BlockPos placed = new BlockPos(0, 64, 3);
        // Placed by a player at yaw 90, the plush gets rotation 12.
        assertEquals(12, game.server.m_129783_().m_8055_(placed).m_61143_(DevPlushBlock.ROTATION));
        assertTrue(game.server.m_129783_().m_8055_(new BlockPos(0, 64, 5)).m_61143_(DevPlushBlock.ROTATING));
        // The last useon targets the placed plush, and petting it plays the pet sound.
        assertTrue(game.client.m_91106_().engine().playing().keySet().stream().anyMatch(s -> s.m_7904_().toString().equals("potato:block.plush.pet")));
    }

    @Test
    void altarCraftsOverTheRecipeDurationThenCoolsDown() {
        Game game = play("/tp 0.5 64 0.5 -90 30", "/setblock 2 64 0 potato:divine_altar", "/give Dev minecraft:diamond 2", ".useon 2 64 0", ".useon 2 64 0",
                "/give Dev minecraft:ender_pearl", ".select 2", ".useon 2 64 0", ".tick 139");
        PlushAltarBlockEntity altar = (PlushAltarBlockEntity) game.server.m_129783_().m_7702_(new BlockPos(2, 64, 0));
        // The first diamond filled the first slot, so the second use left the second diamond in
        // the hand.
        assertEquals(1, game.player.hotbar[0].m_41613_(), "the second diamond is no material for the addition slot");
        // Still crafting at tick 139; two ticks later the result is out, so the recipe ends after
        // 140 or 141 ticks.
        assertEquals(PlushAltarBlock.CraftingState.CRAFTING, altar.getState());
        game.tick(2);
        assertEquals("potato:dev_plush", altar.m_8020_(2).m_41720_().toString());
        // The craft empties both input slots.
        assertTrue(altar.m_8020_(0).m_41619_() && altar.m_8020_(1).m_41619_());
        assertEquals(PlushAltarBlock.CraftingState.COOLDOWN, altar.getState());
        // Using the altar in cooldown hands the result to the player.
        game.input(".useon 2 64 0");
        assertEquals("potato:dev_plush", game.player.m_21205_().m_41720_().toString());
        assertTrue(game.screen().contains("jade: Cooling down: 1.9s left"), game.screen().toString());
        assertTrue(game.screen().contains("jei: Divine Altar (potato:divine_altar): 1 recipes, catalysts [1 potato:divine_altar]"));

        // Forty ticks outlast the 1.9 seconds of cooldown, so the altar takes the diamond from
        // slot 1 again.
        game.tick(40);
        game.input(".select 1");
        game.input(".useon 2 64 0");
        // The client's own copy of the block entity is read to prove the inserted item was synced.
        PlushAltarBlockEntity seen = (PlushAltarBlockEntity) game.client.f_91073_.m_7702_(altar.m_58899_());
        assertEquals("minecraft:diamond", seen.m_8020_(0).m_41720_().toString());
        // The item is removed only in the server's copy; the block update then has to carry the
        // empty slot to the client copy.
        altar.m_7407_(0, 1);
        game.server.m_129783_().m_7260_(altar.m_58899_(), altar.m_58900_(), altar.m_58900_(), 3);
        assertTrue(seen.m_8020_(0).m_41619_(), "emptied on the server alone");
    }

    @Test
    void brokenAltarDropsItselfAndItsContents() {
        Game game = play("/setblock 2 64 0 potato:divine_altar", "/give Dev minecraft:diamond", ".useon 2 64 0", ".break 2 64 0");
        // Drops are sorted by their text so the assertion does not depend on the order items
        // spawned in.
        List<String> drops = all(game, ItemEntity.class).stream().map(e -> e.m_32055_().toString()).sorted().toList();
        assertEquals(List.of("1 minecraft:diamond", "1 potato:divine_altar"), drops);
        assertFalse(game.server.m_129783_().m_8055_(new BlockPos(2, 64, 0)).m_60713_(net.eldevia.potato.block.ModBlocks.PLUSH_ALTAR.get()));
    }
}
