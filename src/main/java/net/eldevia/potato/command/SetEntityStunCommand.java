/*
 * Manages the stun sources of entities that implement IStunnableEntity. It can list them for one
 * entity, add or remove one id across many entities, or clear them all. Every branch first narrows
 * its selection to stunnable entities, calls EntityUtil for the change and counts per-entity
 * results. It ends with one translated message, built under the commands.potato.entitystun prefix
 * by getText and sent through sendSuccess, sendNormal or sendFailure. The returned int is the
 * number of entities changed, or the number of ids listed.
 */
package net.eldevia.potato.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.eldevia.potato.interfaces.entity.IStunnableEntity;
import net.eldevia.potato.util.EntityUtil;

public class SetEntityStunCommand {
    public static LiteralArgumentBuilder<CommandSourceStack> create(LiteralArgumentBuilder<CommandSourceStack> baseCommand) {
        // Each then call adds a sibling branch to this node, so the tree is entitystun list
        // <target>, add <targets> <id>, remove <targets> <id> and clear <targets>, all behind the
        // same requires check.
        LiteralArgumentBuilder<CommandSourceStack> command = Commands.m_82127_("entitystun").requires(source -> source.m_6761_(2));

        command.then(Commands.m_82127_("list").then(Commands.m_82129_("target", EntityArgument.m_91449_())
                .executes(SetEntityStunCommand::executeList)));

        command.then(Commands.m_82127_("add").then(Commands.m_82129_("targets", EntityArgument.m_91460_())
                .then(Commands.m_82129_("id", ResourceLocationArgument.m_106984_())
                        .executes(SetEntityStunCommand::executeAdd))));

        command.then(Commands.m_82127_("remove").then(Commands.m_82129_("targets", EntityArgument.m_91460_())
                .then(Commands.m_82129_("id", ResourceLocationArgument.m_106984_())
                        .executes(SetEntityStunCommand::executeRemove))));

        command.then(Commands.m_82127_("clear").then(Commands.m_82129_("targets", EntityArgument.m_91460_())
                .executes(SetEntityStunCommand::executeClear)));

        return baseCommand.then(command);
    }

    /**
     * The one filter used by all four branches. Entities that fail it are dropped without a
     * message in add, remove and clear, and reported in list.
     */
    private static boolean isStunnable(Entity entity) {
        return entity instanceof IStunnableEntity;
    }

    private static int executeList(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        Entity entity = EntityArgument.m_91452_(context, "target");

        if (isStunnable(entity)) {
            List<ResourceLocation> list = EntityUtil.getStunSources(entity);

            sendNormal(source, "list", entity.m_5446_());

            // An empty list prints a single gray "none" line. Since the size is 0, the command
            // then returns 0 as if it had failed.
            if (list.isEmpty()) {
                source.m_243053_(CommonComponents.f_263701_.m_6881_()
                        .m_7220_(getText("list.none").m_130940_(ChatFormatting.GRAY)));
            }
            else {
                for (ResourceLocation id : list) {
                    source.m_243053_(CommonComponents.f_263701_.m_6881_()
                            .m_7220_(Component.m_237113_(id.toString()).m_130940_(ChatFormatting.GRAY)));
                }
            }

            return list.size();
        }
        else {
            sendFailure(source, "list.failed", entity.m_5446_());
        }

        return 0;
    }

    private static int executeAdd(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        int success = 0;
        int failed = 0;

        CommandSourceStack source = context.getSource();
        Collection<? extends Entity> targets = EntityArgument.m_91461_(context, "targets");

        // toList gives a new list, so the filter leaves the argument's collection untouched and
        // targets.size() below counts only stunnable entities.
        targets = targets.stream().filter(SetEntityStunCommand::isStunnable).toList();

        ResourceLocation id = ResourceLocationArgument.m_107011_(context, "id");

        // Reached when no selected entity is stunnable.
        if (targets.isEmpty()) {
            sendFailure(source, "none_selected");
            return 0;
        }

        for (Entity entity : targets) {
            // Each entity is tried once and counted as success or failed by the boolean from
            // addStunSource.
            if (EntityUtil.addStunSource(entity, id)) {
                success++;
            }
            else {
                failed++;
            }
        }

        if (success == 0) {
            sendFailure(source, "add.failed", targets.size());
        }
        else {
            // The counts sent are the stunnable total and the failures, not the successes: four
            // stunnable targets with one failure send id, 4 and 1, while the command returns 3.
            sendSuccess(source, "add.success", id, targets.size(), failed);
        }

        return success;
    }

    private static int executeRemove(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        int success = 0;
        int failed = 0;

        CommandSourceStack source = context.getSource();
        Collection<? extends Entity> targets = EntityArgument.m_91461_(context, "targets");

        targets = targets.stream().filter(SetEntityStunCommand::isStunnable).toList();

        ResourceLocation id = ResourceLocationArgument.m_107011_(context, "id");

        if (targets.isEmpty()) {
            sendFailure(source, "none_selected");
            return 0;
        }

        for (Entity entity : targets) {
            // Mirrors executeAdd, with removeStunSource deciding each count.
            if (EntityUtil.removeStunSource(entity, id)) {
                success++;
            }
            else {
                failed++;
            }
        }

        if (success == 0) {
            sendFailure(source, "remove.failed", targets.size());
        }
        else {
            sendSuccess(source, "remove.success", id, targets.size(), failed);
        }

        return success;
    }

    private static int executeClear(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        int success = 0;
        int failed = 0;

        CommandSourceStack source = context.getSource();
        Collection<? extends Entity> targets = EntityArgument.m_91461_(context, "targets");

        targets = targets.stream().filter(SetEntityStunCommand::isStunnable).toList();

        if (targets.isEmpty()) {
            sendFailure(source, "none_selected");
            return 0;
        }

        for (Entity entity : targets) {
            // The list is cleared in place and then passed through updateStun, so clearing only
            // changes the entity if getStunSources hands back the list the entity keeps.
            final List<ResourceLocation> list = EntityUtil.getStunSources(entity);

            list.clear();
            EntityUtil.updateStun(entity);

            // Success is judged on that same list after updateStun has run.
            if (list.isEmpty()) {
                success++;
            }
            else {
                failed++;
            }
        }

        if (success == 0) {
            sendFailure(source, "clear.failed", targets.size());
        }
        else {
            // Unlike add and remove, no id is passed, so the message gets only the stunnable total
            // and the failure count.
            sendSuccess(source, "clear.success", targets.size(), failed);
        }

        return success;
    }

    /**
     * Prefixes every key, so "add.success" becomes commands.potato.entitystun.add.success.
     */
    private static MutableComponent getText(String id, Object... args) {
        return Component.m_237110_("commands.potato.entitystun."+id, args);
    }

    private static void sendSuccess(CommandSourceStack source, String id, Object... args) {
        // The text is built once, outside the supplier, so every call of the supplier returns the
        // same component.
        final Component text = getText(id, args);
        source.m_288197_(() -> text, true);
    }

    private static void sendNormal(CommandSourceStack source, String id, Object... args) {
        source.m_243053_(getText(id, args));
    }

    private static void sendFailure(CommandSourceStack source, String id, Object... args) {
        source.m_81352_(getText(id, args));
    }
}
