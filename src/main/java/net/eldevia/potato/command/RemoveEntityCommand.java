/*
 * Removes the selected non-player entities and reports how many removals worked. A single entities
 * argument feeds execute, which drops players and asks EntityUtil to discard each remaining
 * entity. It then sends a translated message whose key is built by getText.
 */
package net.eldevia.potato.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.eldevia.potato.util.EntityUtil;

public class RemoveEntityCommand {
    public static LiteralArgumentBuilder<CommandSourceStack> create(LiteralArgumentBuilder<CommandSourceStack> baseCommand) {
        LiteralArgumentBuilder<CommandSourceStack> command = Commands.m_82127_("removeentity").requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("targets", EntityArgument.m_91460_()).executes(RemoveEntityCommand::execute));

        return baseCommand.then(command);
    }

    private static int execute(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();

        // Copied into an ArrayList so that removeIf below can strip players from it.
        ArrayList<? extends Entity> targets = new ArrayList<>(EntityArgument.m_91461_(context, "targets"));

        int success = 0;
        int failed = 0;

        // allMatch is also true for an empty list, so a selection of only players, or of nothing,
        // ends here with a failure.
        if (targets.stream().allMatch(entity -> entity instanceof Player)) {
            source.m_81352_(getText("all_players"));
            return 0;
        }

        targets.removeIf(entity -> entity instanceof Player);

        if (targets.isEmpty()) {
            source.m_81352_(getText("none_selected"));
            return 0;
        }

        for (Entity entity : targets) {
            if (EntityUtil.removeEntity(entity, Entity.RemovalReason.DISCARDED)) {
                success++;
            }
            else {
                failed++;
            }
        }

        if (success == 0) {
            source.m_81352_(getText("failed"));
            return 0;
        }

        // The message reports the non-player count, not the success count: five targets with two
        // failures gives "success" with 5 and 2, and the command returns 3.
        final Component text = getText("success", targets.size(), failed);

        source.m_288197_(() -> text, true);

        return success;
    }

    /**
     * Every key shares one prefix, so "failed" becomes commands.potato.removeentity.failed.
     */
    private static Component getText(String id, Object... args) {
        return Component.m_237110_("commands.potato.removeentity."+id, args);
    }
}
