// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

/** The player on the server; what it is sent reaches the client's screen. */
public class ServerPlayer extends Player {
    /** server */ public final MinecraftServer f_8924_;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    /** serverLevel */ public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    @Override public void m_213846_(Component message) { f_8924_.connection().systemMessage(message); }
}
