// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.Collection;
import java.util.function.Predicate;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityArgument implements ArgumentType<EntitySelector> {
    /** ERROR_NOT_SINGLE_ENTITY */ public static final SimpleCommandExceptionType f_91436_ = ex("argument.entity.toomany");
    /** ERROR_NOT_SINGLE_PLAYER */ public static final SimpleCommandExceptionType f_91437_ = ex("argument.player.toomany");
    /** ERROR_ONLY_PLAYERS_ALLOWED */ public static final SimpleCommandExceptionType f_91438_ = ex("argument.player.entities");
    /** NO_ENTITIES_FOUND */ public static final SimpleCommandExceptionType f_91439_ = ex("argument.entity.notfound.entity");
    /** NO_PLAYERS_FOUND */ public static final SimpleCommandExceptionType f_91440_ = ex("argument.entity.notfound.player");
    private static final DynamicCommandExceptionType ERROR_UNKNOWN_SELECTOR = new DynamicCommandExceptionType(s -> Component.m_237110_("argument.entity.selector.unknown", s));
    private static final DynamicCommandExceptionType ERROR_UNKNOWN_OPTION = new DynamicCommandExceptionType(s -> Component.m_237110_("argument.entity.options.unknown", s));
    private static final DynamicCommandExceptionType ERROR_INVALID_TYPE = new DynamicCommandExceptionType(s -> Component.m_237110_("argument.entity.options.type.invalid", s));
    private static final SimpleCommandExceptionType ERROR_EXPECTED_END = ex("argument.entity.options.unterminated");
    private static final SimpleCommandExceptionType ERROR_INVALID_NAME = ex("argument.entity.invalid");
    private final boolean single;
    private final boolean playersOnly;

    private EntityArgument(boolean single, boolean playersOnly) { this.single = single; this.playersOnly = playersOnly; }

    private static SimpleCommandExceptionType ex(String key) { return new SimpleCommandExceptionType(Component.m_237115_(key)); }

    /** entity */ public static EntityArgument m_91449_() { return new EntityArgument(true, false); }
    /** entities */ public static EntityArgument m_91460_() { return new EntityArgument(false, false); }
    /** players */ public static EntityArgument m_91470_() { return new EntityArgument(false, true); }

    /** getEntity */ public static Entity m_91452_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        return ctx.getArgument(name, EntitySelector.class).m_121139_(ctx.getSource());
    }
    /** getEntities */ public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        Collection<? extends Entity> found = ctx.getArgument(name, EntitySelector.class).m_121160_(ctx.getSource());
        if (found.isEmpty()) throw f_91439_.create();
        return found;
    }
    /** getPlayers */ public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        Collection<ServerPlayer> found = ctx.getArgument(name, EntitySelector.class).m_121166_(ctx.getSource());
        if (found.isEmpty()) throw f_91440_.create();
        return found;
    }

    @Override public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        EntitySelector selector;
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            char kind = reader.canRead() ? reader.read() : ' ';
            if ("paesr".indexOf(kind) < 0) {
                reader.setCursor(start);
                throw ERROR_UNKNOWN_SELECTOR.createWithContext(reader, "@" + kind);
            }
            Predicate<Entity> predicate = e -> true;
            int limit = kind == 'a' || kind == 'e' ? Integer.MAX_VALUE : 1;
            if (reader.canRead() && reader.peek() == '[') {
                reader.skip();
                while (reader.canRead() && reader.peek() != ']') {
                    reader.skipWhitespace();
                    int optStart = reader.getCursor();
                    String key = reader.readUnquotedString();
                    reader.skipWhitespace();
                    reader.expect('=');
                    reader.skipWhitespace();
                    boolean not = reader.canRead() && reader.peek() == '!';
                    if (not) reader.skip();
                    // Only the type, tag, name and limit options are known here; the game's
                    // selector also accepts options such as distance, coordinates, sort, scores
                    // and nbt.
                    switch (key) {
                        case "type" -> {
                            int typeStart = reader.getCursor();
                            ResourceLocation id = ResourceLocationArgument.read(reader);
                            EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(id);
                            if (type == null) {
                                reader.setCursor(typeStart);
                                throw ERROR_INVALID_TYPE.createWithContext(reader, id.toString());
                            }
                            predicate = predicate.and(e -> (e.m_6095_() == type) != not);
                        }
                        case "tag" -> {
                            String tag = reader.readUnquotedString();
                            predicate = predicate.and(e -> (tag.isEmpty() ? e.m_19880_().isEmpty() : e.m_19880_().contains(tag)) != not);
                        }
                        case "name" -> {
                            String name = reader.readString();
                            predicate = predicate.and(e -> e.m_7755_().getString().equals(name) != not);
                        }
                        // Any integer is accepted here, zero or negative included; the game
                        // rejects a limit below 1.
                        case "limit" -> limit = reader.readInt();
                        default -> {
                            reader.setCursor(optStart);
                            throw ERROR_UNKNOWN_OPTION.createWithContext(reader, key);
                        }
                    }
                    reader.skipWhitespace();
                    // A missing comma is tolerated here, so a selector such as one with two
                    // options separated only by a space still parses; the game fails unless a
                    // comma or the closing bracket follows each option.
                    if (reader.canRead() && reader.peek() == ',') reader.skip();
                }
                if (!reader.canRead()) throw ERROR_EXPECTED_END.createWithContext(reader);
                reader.skip();
            }
            selector = new EntitySelector(kind, null, predicate, limit);
        } else {
            // A bare word is taken as an entity name; the game also accepts a UUID in this place.
            String name = reader.readUnquotedString();
            if (name.isEmpty()) throw ERROR_INVALID_NAME.createWithContext(reader);
            selector = new EntitySelector(' ', name, e -> true, 1);
        }
        if (single && selector.getMaxResults() > 1) {
            reader.setCursor(start);
            throw (playersOnly ? f_91437_ : f_91436_).createWithContext(reader);
        }
        if (playersOnly && selector.includesEntities()) {
            reader.setCursor(start);
            throw f_91438_.createWithContext(reader);
        }
        return selector;
    }
}
