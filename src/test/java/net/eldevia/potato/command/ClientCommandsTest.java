/*
 * Checks the mod's client commands and screen output by playing command lines through
 * PotatoLibTest.play and searching the captured text. A volume modifier registered once reads the
 * quiet flag, so a test quietens every sound only while it holds that flag.
 */
package net.eldevia.potato.command;

import static net.eldevia.potato.PotatoLibTest.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.eldevia.potato.sound.SoundVolumeModifier;

import org.junit.jupiter.api.Test;

class ClientCommandsTest {
    /** While set, every sound plays at a quarter of its volume. */
    static boolean quiet;

    static {
        // Returns the volume unchanged unless quiet is set, when 1.0 becomes 0.25.
        SoundVolumeModifier.register(0, (sound, volume) -> quiet ? volume / 4 : volume);
    }

    @Test
    void colorsConvertBetweenIntRgbaAndHex() {
        String screen = play("/potatoclient colors int -16711936 rgba", "/potatoclient colors rgba 255 0 0 128 hex", "/potatoclient colors hex zzz int");
        // -16711936 is 0xFF00FF00, green with full alpha; rgba 255 0 0 128 turns into #80FF0000
        // with alpha first; the unreadable hex zzz converts to 0.
        assertTrue(screen.contains("Converted int to rgba:\n 0 255 0 255 ●\nConverted rgba to hex:\n #80FF0000 ●\nConverted hex to int:\n 0 ●"), screen);
    }

    @Test
    void resourceInfoNamesThePackThatHoldsAResource() {
        String screen = play("/potatoclient resourceinfo potato:sounds.json", "/potatoclient resourceinfo minecraft:lang/en_us.json",
                "/potatoclient resourceinfo potato:none.png");
        // A resource that no pack holds gets its own line instead of a pack name.
        assertTrue(screen.contains("Resource potato:sounds.json:\nFound in the pack mod:potato\nResource minecraft:lang/en_us.json:\n"
                + "Found in the pack vanilla\nNo pack holds the resource potato:none.png"), screen);
    }

    @Test
    void neatShowsMrPearlAsABossWithItsIcon() {
        String screen = play("/summon potato:mr_pearl 0.5 64 4", "/summon minecraft:pig 3 64 0", ".tick 1", ".screen");
        // Mr Pearl shows as a boss with the ender pearl icon and 20 of 20 health; the pig gets no
        // icon and 10 of 10.
        assertTrue(screen.contains("neat: Mr Pearl, boss, icon minecraft:ender_pearl, 20/20"), screen);
        assertTrue(screen.contains("neat: Pig, icon none, 10/10"), screen);
    }

    @Test
    void aVolumeModifierQuietensAPlayingSound() {
        quiet = true;
        String screen = play("/potatolib playglobalsound potato:block.plush.pet master @a", ".screen", ".tick 5", ".screen");
        quiet = false;
        // split with -1 keeps trailing parts, so the part count minus one is the number of
        // matches: the sound is listed at 0.25 on both screens, five ticks apart.
        assertEquals(2, screen.split("playing: potato:block.plush.pet \\(master\\), volume 0.25", -1).length - 1, screen);
    }

    @Test
    void theCameraShakerIsHeardAtFullVolumeFarAway() {
        String screen = play("/tp 500 64 500", "/give Dev potato:camera_shake", ".use", ".tick 1", ".screen");
        // After teleporting to 500 64 500 and using the shaker, the explosion plays at volume 1.00
        // and the camera is no longer at rest.
        assertTrue(screen.contains("playing: minecraft:entity.generic.explode (player), volume 1.00"), screen);
        assertFalse(screen.contains("camera: yaw 0.00, pitch 0.00, roll 0.00"), screen);
    }
}
