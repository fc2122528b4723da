// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;

/** A client command's source: the local player, in the client's level; feedback goes to its chat. */
public class ClientCommandSourceStack extends CommandSourceStack {
    public ClientCommandSourceStack(LocalPlayer player, int permissionLevel) {
        super(null, player.m_20182_(), new Vec2(player.m_146909_(), player.m_146908_()), null, permissionLevel, player.getScoreboardName(), player);
    }

    @Override public Level getUnsidedLevel() { return Minecraft.m_91087_().f_91073_; }
    @Override public void m_243053_(Component message) { Minecraft.m_91087_().chat(message); }
}
