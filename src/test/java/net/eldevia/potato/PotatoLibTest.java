/*
 * Checks that the mod boots in a fresh game, and supplies play, which other test classes import to
 * run command lines and read what the game printed. The single test checks the registry name of
 * the stunned effect and that the player implements IPartialTickEntity.
 */
package net.eldevia.potato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Game;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.eldevia.potato.effect.ModEffects;
import net.eldevia.potato.interfaces.entity.IPartialTickEntity;

import org.junit.jupiter.api.Test;

public class PotatoLibTest {
    /** Runs input lines in a new game and returns what the screen printed. */
    public static String play(String... lines) {
        Game game = Game.start();
        PrintStream out = System.out;
        ByteArrayOutputStream screen = new ByteArrayOutputStream();
        // Autoflush is on, so each printed line is in the buffer before it is read back.
        System.setOut(new PrintStream(screen, true));
        try {
            for (String line : lines) game.input(line);
        } finally {
            System.setOut(out);
        }
        return screen.toString();
    }

    @Test
    void bootsTheModWithItsRegistriesAndMixins() {
        Game game = Game.start();
        assertEquals(new ResourceLocation("potato", "stunned"), BuiltInRegistries.f_256974_.m_7981_(ModEffects.STUNNED.get()));
        // The player only passes if IPartialTickEntity was added to it, which the test name ties
        // to the mod's mixins.
        assertInstanceOf(IPartialTickEntity.class, game.player);
    }
}
