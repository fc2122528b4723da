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
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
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

    /**
     * Registers only summon, data, kill, give, setblock, tp and effect, each in a reduced form,
     * then posts RegisterCommandsEvent so mods add their own commands; the game's dispatcher holds
     * many more commands.
     */
    public Commands() {
        CommandBuildContext context = new CommandBuildContext();
        registerSummon(context);
        registerData();
        registerKill();
        registerGive(context);
        registerSetblock(context);
        registerTp();
        registerEffect(context);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, context));
    }

    /** literal */ public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
    /** argument */ public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

    /** performPrefixedCommand: errors go back to the source as failures */
    public int m_230957_(CommandSourceStack source, String command) { return perform(dispatcher, source, command); }

    /** Runs a command on a dispatcher (the server's, or Forge's client commands); errors go back to the source. */
    public static int perform(CommandDispatcher<CommandSourceStack> dispatcher, CommandSourceStack source, String command) {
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
        // The game passes the local difficulty at the mob's position to this call; this stub
        // passes a fixed DifficultyInstance.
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
                .then(m_82127_("get").then(m_82127_("entity").then(m_82129_("target", EntityArgument.m_91449_()).executes(c -> dataGet(c, null))
                        .then(m_82129_("path", com.mojang.brigadier.arguments.StringArgumentType.word()).executes(c -> dataGet(c, com.mojang.brigadier.arguments.StringArgumentType.getString(c, "path"))))))
                .then(m_82127_("block").then(m_82129_("pos", BlockPosArgument.m_118239_()).executes(c -> {
                    BlockPos pos = BlockPosArgument.m_174395_(c, "pos");
                    BlockEntity be = c.getSource().m_81372_().m_7702_(pos);
                    if (be == null) throw NOT_A_BLOCK_ENTITY.create();
                    c.getSource().m_288197_(() -> Component.m_237110_("commands.data.block.query", pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), be.m_187480_().toString()), false);
                    return 1;
                })))));
    }

    /** The entity's data, or the one top-level tag the path names. */
    private static int dataGet(CommandContext<CommandSourceStack> c, String path) throws CommandSyntaxException {
        Entity entity = EntityArgument.m_91452_(c, "target");
        // The path here is only a top-level key of the entity's tag, while the game parses a full
        // NBT path through nested compounds and lists.
        var tag = path == null ? NbtPredicate.m_57485_(entity) : NbtPredicate.m_57485_(entity).m_128423_(path);
        if (tag == null) throw new com.mojang.brigadier.exceptions.DynamicCommandExceptionType(p -> Component.m_237110_("arguments.nbtpath.nothing_found", p)).create(path);
        c.getSource().m_288197_(() -> Component.m_237110_("commands.data.entity.query", entity.m_5446_(), tag.toString()), false);
        return 1;
    }

    private static final com.mojang.brigadier.exceptions.SimpleCommandExceptionType NOT_A_BLOCK_ENTITY =
            new com.mojang.brigadier.exceptions.SimpleCommandExceptionType(Component.m_237115_("commands.data.block.invalid"));

    private void registerGive(CommandBuildContext context) {
        dispatcher.register(m_82127_("give").requires(s -> s.m_6761_(2))
                .then(m_82129_("targets", EntityArgument.m_91470_()).then(m_82129_("item", net.minecraft.commands.arguments.item.ItemArgument.m_235279_(context))
                        .executes(c -> give(c, 1))
                        .then(m_82129_("count", IntegerArgumentType.integer(1)).executes(c -> give(c, IntegerArgumentType.getInteger(c, "count")))))));
    }

    /** Into the player's hotbar (the selected slot first); dropped at the player's feet when it is full. */
    private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
        var item = net.minecraft.commands.arguments.item.ItemArgument.m_120963_(c, "item");
        Collection<ServerPlayer> players = EntityArgument.m_91477_(c, "targets");
        for (ServerPlayer p : players) {
            // The whole count goes in as one stack here; the game splits it into stacks of the
            // item's maximum size and drops what is left as an item owned by that player.
            if (!p.addItem(item.m_120980_(count, false)))
                Containers.m_18992_(p.m_9236_(), p.m_20185_() - 0.5, p.m_20186_() - 0.5, p.m_20189_() - 0.5, item.m_120980_(count, false));
        }
        ItemStack shown = item.m_120980_(count, false);
        // Always sends the single-target message naming the first player, even when there are
        // several targets; the game switches to its multiple-target message.
        c.getSource().m_288197_(() -> Component.m_237110_("commands.give.success.single", count, shown.m_41786_(), players.iterator().next().m_5446_()), true);
        return players.size();
    }

    private void registerSetblock(CommandBuildContext context) {
        dispatcher.register(m_82127_("setblock").requires(s -> s.m_6761_(2))
                .then(m_82129_("pos", BlockPosArgument.m_118239_()).then(m_82129_("block", ResourceArgument.m_247102_(context, Registries.f_256747_)).executes(c -> {
                    BlockPos pos = BlockPosArgument.m_174395_(c, "pos");
                    Block block = ResourceArgument.<Block>get(c, "block").m_203334_();
                    // Takes only a block id and places its default state; the game's setblock also
                    // reads block state properties, NBT and a replace, destroy or keep mode.
                    if (!c.getSource().m_81372_().m_7731_(pos, block.m_49966_(), 3)) throw SETBLOCK_FAILED.create();
                    c.getSource().m_288197_(() -> Component.m_237110_("commands.setblock.success", pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), true);
                    return 1;
                }))));
    }

    private static final com.mojang.brigadier.exceptions.SimpleCommandExceptionType SETBLOCK_FAILED =
            new com.mojang.brigadier.exceptions.SimpleCommandExceptionType(Component.m_237115_("commands.setblock.failed"));

    private void registerTp() {
        dispatcher.register(m_82127_("tp").requires(s -> s.m_6761_(2))
                .then(m_82129_("location", Vec3Argument.m_120841_()).executes(c -> tp(c, null, null))
                        .then(m_82129_("yaw", FloatArgumentType.floatArg()).then(m_82129_("pitch", FloatArgumentType.floatArg())
                                .executes(c -> tp(c, FloatArgumentType.getFloat(c, "yaw"), FloatArgumentType.getFloat(c, "pitch")))))));
    }

    private static int tp(CommandContext<CommandSourceStack> c, Float yaw, Float pitch) throws CommandSyntaxException {
        // Only the player who runs the command is moved, to a location with optional absolute yaw
        // and pitch; the game's tp also moves other targets, moves them to entities and accepts
        // relative rotation.
        Entity e = c.getSource().m_81375_();
        Vec3 to = Vec3Argument.m_120844_(c, "location");
        e.m_7678_(to.f_82479_, to.f_82480_, to.f_82481_, yaw != null ? yaw : e.m_146908_(), pitch != null ? pitch : e.m_146909_());
        // Clears all motion; the game clears only vertical motion, leaves gliding entities alone
        // and marks the entity as on the ground.
        e.m_20256_(Vec3.f_82478_);
        c.getSource().m_288197_(() -> Component.m_237110_("commands.teleport.success.location.single", e.m_5446_(),
                String.format(java.util.Locale.ROOT, "%.2f", to.f_82479_), String.format(java.util.Locale.ROOT, "%.2f", to.f_82480_), String.format(java.util.Locale.ROOT, "%.2f", to.f_82481_)), true);
        return 1;
    }

    private void registerEffect(CommandBuildContext context) {
        dispatcher.register(m_82127_("effect").requires(s -> s.m_6761_(2)).then(m_82127_("give")
                .then(m_82129_("targets", EntityArgument.m_91460_()).then(m_82129_("effect", ResourceArgument.m_247102_(context, Registries.f_256929_))
                        .executes(c -> effect(c, 30))
                        .then(m_82129_("seconds", IntegerArgumentType.integer(1, 1000000)).executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"))))))));
    }

    /**
     * Duration is always seconds times 20 ticks here, with a default of 30 seconds and no
     * amplifier or particle option; the game gives instant effects a duration in ticks, not
     * seconds.
     */
    private static int effect(CommandContext<CommandSourceStack> c, int seconds) throws CommandSyntaxException {
        MobEffect effect = ResourceArgument.m_247201_(c, "effect").m_203334_();
        int given = 0;
        for (Entity e : EntityArgument.m_91461_(c, "targets"))
            if (e instanceof LivingEntity living && living.m_147215_(new MobEffectInstance(effect, seconds * 20), c.getSource().m_81373_())) given++;
        if (given == 0) {
            c.getSource().m_81352_(Component.m_237115_("commands.effect.give.failed"));
            return 0;
        }
        int n = given;
        // Uses the multiple-target message even for one target; the game names the entity in its
        // single-target message.
        c.getSource().m_288197_(() -> Component.m_237110_("commands.effect.give.success.multiple", effect.m_19482_(), n), true);
        return given;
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
