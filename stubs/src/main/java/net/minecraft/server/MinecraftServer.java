// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec2;

/** The integrated server: one level, the commands, the one player's connection. */
public class MinecraftServer {
    /** The game's clock in milliseconds: 50 a tick. */
    public static long gameMillis;
    private final ServerLevel overworld;
    private final Commands commands;
    private final Connection connection;

    public MinecraftServer(Connection connection) {
        this.connection = connection;
        this.overworld = new ServerLevel(this);
        this.commands = new Commands();
    }

    /** overworld */ public ServerLevel m_129783_() { return overworld; }
    /** getCommands */ public Commands m_129892_() { return commands; }
    public Connection connection() { return connection; }
    /** The singleplayer player is an operator. */
    public int operatorLevel() { return 4; }


    public CommandSourceStack sourceOf(ServerPlayer player) {
        return new CommandSourceStack(this, player.m_20182_(), new Vec2(player.m_146909_(), player.m_146908_()), player.m_284548_(), operatorLevel(), player.getScoreboardName(), player);
    }

    /** tickServer */ public void m_5705_() {
        // Time moves only by 50 ms a tick here, where the game reads the wall clock.
        gameMillis += 50;
        overworld.m_8793_();
        connection.sync();
    }
}
