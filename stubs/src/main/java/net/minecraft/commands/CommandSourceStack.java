// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.function.Supplier;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/** Who runs a command, where, and where its feedback goes (the player's chat, or the console). */
public class CommandSourceStack {
    /** ERROR_NOT_PLAYER */ public static final SimpleCommandExceptionType f_81287_ = new SimpleCommandExceptionType(Component.m_237115_("permissions.requires.player"));
    private final MinecraftServer server;
    private final Vec3 position;
    private final Vec2 rotation;
    private final ServerLevel level;
    private final int permissionLevel;
    private final String textName;
    private final Entity entity;

    /**
     * Unlike the game's class, which also takes the source object that receives output plus a
     * display name and other settings, this stub takes only these seven values, so output goes to
     * a player entity or to standard output.
     */
    public CommandSourceStack(MinecraftServer server, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Entity entity) {
        this.server = server;
        this.position = position;
        this.rotation = rotation;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.entity = entity;
    }

    /** getLevel */ public ServerLevel m_81372_() { return level; }
    /** Forge: the source's level, the client's for a client command */ public net.minecraft.world.level.Level getUnsidedLevel() { return level; }
    /** getEntity */ public Entity m_81373_() { return entity; }
    /** getPosition */ public Vec3 m_81371_() { return position; }
    /** hasPermission */ public boolean m_6761_(int level) { return permissionLevel >= level; }
    /** getPlayerOrException */ public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer p) return p;
        throw f_81287_.create();
    }

    /** sendSystemMessage */ public void m_243053_(Component message) {
        // sendSuccess and sendFailure both end here; this stub ignores sendSuccess's
        // broadcastToOps flag, while the game also reports a broadcast success to other operators.
        if (entity instanceof ServerPlayer p) p.m_213846_(message);
        else System.out.println("[Server] " + message.getString());
    }
    /** sendSuccess */ public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { m_243053_(message.get()); }
    /** sendFailure */ public void m_81352_(Component message) { m_243053_(Component.m_237119_().m_7220_(message).m_130940_(ChatFormatting.RED)); }
}
