/*
 * Registers the potatoclient command root, into which the mixin-listing, camera-shake and colors
 * commands add their subtrees.
 */
package net.eldevia.potato.command.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.eldevia.potato.command.CameraShakeCommand;
import net.eldevia.potato.command.ListMixinsCommand;

public class PotatoClientCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The one builder is passed to every creator, and ColorsCommand.create adds its subtree to
        // it and returns that same builder.
        LiteralArgumentBuilder<CommandSourceStack> baseCommand = Commands.m_82127_("potatoclient");
        dispatcher.register(ListMixinsCommand.create(baseCommand));
        dispatcher.register(CameraShakeCommand.create(baseCommand));
        dispatcher.register(ColorsCommand.create(baseCommand));
    }
}
