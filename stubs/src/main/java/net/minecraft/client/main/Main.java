// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The start: loads the mods, opens the singleplayer world, then reads the player's input line by line. */
public class Main {
    /**
     * args is ignored; Minecraft's own Main reads its launch options from it.
     */
    public static void main(String[] args) throws IOException {
        Game game = Game.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) game.input(line.strip());
        }
    }
}
