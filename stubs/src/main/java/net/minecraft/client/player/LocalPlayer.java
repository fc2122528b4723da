// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/** The player as the client holds it. */
public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, String name) { super(level, name); }

    @Override public void m_213846_(Component message) { net.minecraft.client.Minecraft.m_91087_().chat(message); }
}
