/*
 * Checks the potatolib server commands by playing them in a fresh game and looking for each
 * expected message in the captured screen. A Forge listener registered once denies the speed
 * effect while refuseSpeed is set, which lets the forceaddeffect test show the command gets past a
 * refusal that the plain effect command hits.
 */
package net.eldevia.potato.command;

import static net.eldevia.potato.PotatoLibTest.play;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;

import org.junit.jupiter.api.Test;

class PotatoLibCommandTest {
    /** While set, no entity may be given speed the normal way. */
    static boolean refuseSpeed;

    static {
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, MobEffectEvent.Applicable.class, e -> {
            // Denies only when the flag is on and the effect is speed; every other effect passes.
            if (refuseSpeed && e.getEffectInstance().m_19544_() == MobEffects.f_19596_) e.setResult(Event.Result.DENY);
        });
    }

    private static void assertShows(String screen, String... lines) {
        // Each line must appear somewhere in the screen; order is not checked, and the failure
        // message carries the whole screen.
        for (String line : lines) assertTrue(screen.contains(line), line + " in:\n" + screen);
    }

    @Test
    void listMixinsNamesEachMixinOrWhyNone() {
        // Mob has a mod mixin listed with its config file, Pig has none, and an unknown class name
        // is reported as not found.
        assertShows(play("/potatolib listmixins net.minecraft.world.entity.Mob", "/potatolib listmixins net.minecraft.world.entity.animal.Pig",
                "/potatolib listmixins no.such.Thing"),
                "Mixins applied to net.minecraft.world.entity.Mob:\n net.eldevia.potato.mixin.MobMixin (potato.mixins.json)",
                "No mixins are applied to this class", "Could not find the class no.such.Thing");
    }

    @Test
    void cameraShakeAndGlobalSoundReachThePlayersOnly() {
        // The shake centres on the block middle 0.5 64.0 0.5; after a teleport 300 blocks away the
        // sound still plays at the given 0.5 volume, and a pig target is refused.
        assertShows(play("/potatolib camerashake 0 64 0 10 0.5 20 10", "/tp 300 64 0", "/summon minecraft:pig 300 64 3",
                "/potatolib playglobalsound minecraft:entity.generic.explode master @a 0.5 1", ".screen",
                "/potatolib playglobalsound minecraft:entity.generic.explode master @e[type=pig]"),
                "Shook the camera at 0.5, 64.0, 0.5", "Played sound minecraft:entity.generic.explode to Dev",
                "playing: minecraft:entity.generic.explode (master), volume 0.50", "Only players may be affected");
    }

    @Test
    void entityStunListsAddsRemovesAndClears() {
        // Two pigs make the add, remove and clear counts 2 with 0 failed; list with limit=1 shows
        // one pig's sources, none before the add and potato:test after it.
        assertShows(play("/summon minecraft:pig 0 64 3", "/summon minecraft:pig 0 64 5", "/potatolib entitystun list @e[type=pig,limit=1]",
                "/potatolib entitystun add @e[type=pig] potato:test", "/potatolib entitystun list @e[type=pig,limit=1]",
                "/potatolib entitystun remove @e[type=pig] potato:test", "/potatolib entitystun clear @e[type=pig]"),
                "Pig has these stun sources:\n none", "Added the stun source potato:test to 2 entities (0 failed)",
                "Pig has these stun sources:\n potato:test", "Removed the stun source potato:test from 2 entities (0 failed)",
                "Cleared the stun sources of 2 entities (0 failed)");
    }

    @Test
    void forceAddEffectPassesARefusalAndRemoveEntitySparesPlayers() {
        // With speed refused the plain effect command fails, while forceaddeffect gives it anyway,
        // its infinite duration saved as -1.
        refuseSpeed = true;
        String screen = play("/summon minecraft:pig 0 64 3", "/effect give @e[type=pig] minecraft:speed 10",
                "/potatolib forceaddeffect @e[type=pig] minecraft:speed infinite 1", "/data get entity @e[type=pig,limit=1] ActiveEffects",
                "/potatolib removeentity @s", "/potatolib removeentity @e[type=pig]", "/potatolib removeentity @e[type=pig]");
        // Turned off once play returns so later tests can give speed.
        refuseSpeed = false;
        // removeentity refuses the player on @s, removes the pig the first time and finds no pig
        // the second.
        assertShows(screen, "Gave Speed to 1 entities (0 failed)", "Duration: -1", "Players can't be removed", "Removed 1 entities (0 failed)", "No entity was found");
    }
}
