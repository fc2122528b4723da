// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/** A boss bar the server shows to the players it holds. */
public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(java.util.UUID.randomUUID(), name, color, overlay);
    }

    /** addPlayer */ public void m_6543_(ServerPlayer player) {
        // Unlike the game, this sends the bar even while it is hidden.
        if (players.add(player)) player.f_8924_.connection().bossBar(this, true);
    }
    /** removePlayer */ public void m_6539_(ServerPlayer player) {
        if (players.remove(player)) player.f_8924_.connection().bossBar(this, false);
    }
}
