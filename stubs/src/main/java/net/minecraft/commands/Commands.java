// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import net.minecraft.advancements.critereon.NbtPredicate;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

/** The server's command dispatcher, with the game's own commands as plain as the jobs need. */
public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        CommandBuildContext context = new CommandBuildContext();
        registerSummon(context);
        registerData();
        registerKill();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, context));
    }

    /** literal */ public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
    /** argument */ public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
    /** getDispatcher */ public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }

    /** performPrefixedCommand: errors go back to the source as failures */
    public int m_230957_(CommandSourceStack source, String command) {
        if (command.startsWith("/")) command = command.substring(1);
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getRawMessage().getString()));
            if (e.getInput() != null && e.getCursor() >= 0) {
                int cursor = Math.min(e.getInput().length(), e.getCursor());
                String context = (cursor > 10 ? "..." : "") + e.getInput().substring(Math.max(0, cursor - 10), cursor) + e.getInput().substring(cursor);
                source.m_81352_(Component.m_237113_(context + "<--[HERE]"));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            source.m_81352_(Component.m_237110_("command.failed"));
        }
        return 0;
    }

    private void registerSummon(CommandBuildContext context) {
        dispatcher.register(m_82127_("summon").requires(s -> s.m_6761_(2))
                .then(m_82129_("entity", ResourceArgument.m_247102_(context, Registries.f_256939_))
                        .executes(c -> summon(c, c.getSource().m_81371_()))
                        .then(m_82129_("pos", Vec3Argument.m_120841_())
                                .executes(c -> summon(c, Vec3Argument.m_120844_(c, "pos"))))));
    }

    private static int summon(CommandContext<CommandSourceStack> c, Vec3 pos) {
        Holder.Reference<EntityType<?>> type = ResourceArgument.get(c, "entity");
        CommandSourceStack source = c.getSource();
        Entity entity = type.m_203334_().m_20615_(source.m_81372_());
        if (entity == null) {
            source.m_81352_(Component.m_237115_("commands.summon.failed"));
            return 0;
        }
        entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), entity.m_146909_());
        if (entity instanceof Mob mob) mob.m_6518_(source.m_81372_(), new DifficultyInstance(1.0F), MobSpawnType.COMMAND, null, null);
        if (!source.m_81372_().m_7967_(entity)) {
            source.m_81352_(Component.m_237115_("commands.summon.failed.uuid"));
            return 0;
        }
        source.m_288197_(() -> Component.m_237110_("commands.summon.success", entity.m_5446_()), true);
        return 1;
    }

    private void registerData() {
        dispatcher.register(m_82127_("data").requires(s -> s.m_6761_(2))
                .then(m_82127_("get").then(m_82127_("entity").then(m_82129_("target", EntityArgument.m_91449_()).executes(c -> {
                    Entity entity = EntityArgument.m_91452_(c, "target");
                    c.getSource().m_288197_(() -> Component.m_237110_("commands.data.entity.query", entity.m_5446_(), NbtPredicate.m_57485_(entity).toString()), false);
                    return 1;
                })))));
    }

    private void registerKill() {
        dispatcher.register(m_82127_("kill").requires(s -> s.m_6761_(2))
                .executes(c -> kill(c.getSource(), java.util.List.of(c.getSource().m_81373_())))
                .then(m_82129_("targets", EntityArgument.m_91460_()).executes(c -> kill(c.getSource(), EntityArgument.m_91461_(c, "targets")))));
    }

    private static int kill(CommandSourceStack source, Collection<? extends Entity> targets) {
        targets.forEach(Entity::m_6074_);
        if (targets.size() == 1) source.m_288197_(() -> Component.m_237110_("commands.kill.success.single", targets.iterator().next().m_5446_()), true);
        else source.m_288197_(() -> Component.m_237110_("commands.kill.success.multiple", targets.size()), true);
        return targets.size();
    }
}
