/*
 * Reports which resource pack supplies a given resource location. create attaches a "resourceinfo"
 * branch with a resource-location argument and captures a supplier for the resource manager.
 * execute asks that supplier at run time and looks the id up. It then either sends two chat lines
 * or throws a command exception whose translated message names the problem.
 */
package net.eldevia.potato.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.player.Player;

public class ResourceInfoCommand {
    /**
     * Thrown when the supplier yields null; its message takes no arguments.
     */
    private static final SimpleCommandExceptionType ERROR_MANAGER_NOT_FOUND =
            new SimpleCommandExceptionType(Component.m_237115_("commands.potato.resourceinfo.no_manager_found"));
    /**
     * Its message takes the missing resource location as its argument.
     */
    private static final DynamicCommandExceptionType ERROR_RESOURCE_NOT_FOUND =
            new DynamicCommandExceptionType((args) -> Component.m_237110_("commands.potato.resourceinfo.no_resource_found", args));

    public static LiteralArgumentBuilder<CommandSourceStack> create(LiteralArgumentBuilder<CommandSourceStack> baseCommand, Supplier<ResourceManager> getManager, String type) {
        // The branch is only offered when the source's m_81373_ value is a Player, so sources
        // without a player there cannot use it.
        LiteralArgumentBuilder<CommandSourceStack> command = Commands.m_82127_("resourceinfo").requires(source -> source.m_81373_() instanceof Player)
                .then(Commands.m_82129_("resourceName", ResourceLocationArgument.m_106984_())
                        .executes(context -> execute(context, getManager, type)));

        return baseCommand.then(command);
    }

    private static int execute(CommandContext<CommandSourceStack> context, Supplier<ResourceManager> getManager, String type) throws CommandSyntaxException {
        // The manager is fetched on each run rather than at registration, so whatever the supplier
        // returns at that moment is used.
        final ResourceManager manager = getManager.get();
        if (manager == null) {
            throw ERROR_MANAGER_NOT_FOUND.create();
        }

        final CommandSourceStack source = context.getSource();
        final ResourceLocation id = ResourceLocationArgument.m_107011_(context, "resourceName");
        final Optional<Resource> optional = manager.m_213713_(id);
        MutableComponent text;

        if (optional.isPresent()) {
            Resource resource = optional.get();
            final PackResources pack = resource.m_247173_();
            final String packId = pack.m_5542_();

            // A yellow line names the found id, then a gray line names the pack through m_5542_ of
            // the resource's pack.
            text = Component.m_237110_("commands.potato.resourceinfo.success", id);
            source.m_243053_(text.m_130940_(ChatFormatting.YELLOW));

            text = Component.m_237110_("commands.potato.resourceinfo.source", packId);
            source.m_243053_(text.m_130940_(ChatFormatting.GRAY));

            return 1;
        }

        // An absent Optional ends here, and Brigadier reports the thrown exception to the source
        // as a failed command.
        throw ERROR_RESOURCE_NOT_FOUND.create(id);
    }
}
