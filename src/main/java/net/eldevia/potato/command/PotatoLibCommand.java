/*
 * Builds the single "potatolib" command tree. Each subcommand class's create call hangs its branch
 * off one shared base builder and returns that same builder, which is registered with the
 * dispatcher again after every addition.
 */
package net.eldevia.potato.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public class PotatoLibCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        LiteralArgumentBuilder<CommandSourceStack> baseCommand = Commands.m_82127_("potatolib");
        dispatcher.register(ListMixinsCommand.create(baseCommand));
        dispatcher.register(CameraShakeCommand.create(baseCommand));
        dispatcher.register(PlayGlobalSoundCommand.create(baseCommand));
        dispatcher.register(SetEntityStunCommand.create(baseCommand));
        // Only the effect subcommand is given the build context.
        dispatcher.register(ForceAddEffectCommand.create(baseCommand, context));
        dispatcher.register(RemoveEntityCommand.create(baseCommand));
    }
}
