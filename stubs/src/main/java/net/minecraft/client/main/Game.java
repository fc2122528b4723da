// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.main;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/**
 * One singleplayer game: the integrated server, the client, and the local player "Dev" (an
 * operator) standing at 0.5 64 0.5 on the flat world. Time moves only on ".tick"; each input
 * line stands for what the player types or does.
 */
public class Game {
    public final Minecraft client;
    public final MinecraftServer server;
    public final Connection connection;
    public final ServerPlayer player;
    public final LocalPlayer localPlayer;

    private Game() {
        client = new Minecraft();
        connection = new Connection(client);
        server = new MinecraftServer(connection);
        client.f_91073_ = new ClientLevel(client);
        ServerLevel level = server.m_129783_();
        player = new ServerPlayer(server, level, "Dev");
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        localPlayer = new LocalPlayer(client.f_91073_, "Dev");
        client.f_91074_ = localPlayer;
        level.m_7967_(player);
    }

    /** Loads the mods (once) and opens a new world. */
    public static Game start() {
        ModLoader.load();
        return new Game();
    }

    /** One line of input: a command, a chat message, or one of the player's actions. */
    public void input(String line) {
        if (line.startsWith("/")) {
            server.m_129892_().m_230957_(server.sourceOf(player), line);
            return;
        }
        if (!line.startsWith(".")) {
            player.m_213846_(Component.m_237110_("chat.type.text", player.m_5446_(), line));
            return;
        }
        String[] words = line.split("\\s+");
        switch (words[0]) {
            case ".tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
            case ".screen" -> client.screen().forEach(System.out::println);
            default -> System.out.println("Unknown input: " + words[0] + " (try " + String.join(", ", List.of(".tick [n]", ".screen")) + ")");
        }
    }

    /** Lets n game ticks pass, on the server then on the client. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.m_5705_();
            client.m_91398_();
            connection.sync();
        }
    }
}
