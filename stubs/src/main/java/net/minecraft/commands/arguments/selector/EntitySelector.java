// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** A parsed @p, @a, @e, @s, @r (with options) or player name, found against a command source. */
public class EntitySelector {
    private final char kind;
    private final String playerName;
    private final Predicate<Entity> predicate;
    private final int limit;

    public EntitySelector(char kind, String playerName, Predicate<Entity> predicate, int limit) {
        this.kind = kind;
        this.playerName = playerName;
        this.predicate = predicate;
        this.limit = limit;
    }

    public int getMaxResults() { return limit; }
    public boolean includesEntities() { return kind == 'e' || kind == 's'; }

    /** findEntities */ public List<? extends Entity> m_121160_(CommandSourceStack source) {
        List<Entity> found = new ArrayList<>();
        // Only the source's level is searched, for player names too. In the game, a player name is
        // looked up across the whole server, and the other kinds also search every level unless
        // the selector limits them to the source's level.
        List<ServerPlayer> players = source.m_81372_().m_6907_();
        switch (kind) {
            case 's' -> { if (source.m_81373_() != null && predicate.test(source.m_81373_())) found.add(source.m_81373_()); }
            case 'e' -> source.m_81372_().allEntities().stream().filter(e -> e.m_6084_() && predicate.test(e)).forEach(found::add);
            case 'a', 'p', 'r' -> players.stream().filter(predicate).forEach(found::add);
            default -> players.stream().filter(p -> p.getScoreboardName().equals(playerName)).forEach(found::add);
        }
        if (kind == 'p') found.sort(Comparator.comparingDouble(e -> e.m_20238_(source.m_81371_())));
        if (kind == 'r') java.util.Collections.shuffle(found, new java.util.Random(source.m_81372_().f_46441_.m_188502_()));
        return found.size() > limit ? found.subList(0, limit) : found;
    }

    /** findSingleEntity */ public Entity m_121139_(CommandSourceStack source) throws CommandSyntaxException {
        List<? extends Entity> found = m_121160_(source);
        if (found.isEmpty()) throw EntityArgument.f_91439_.create();
        if (found.size() > 1) throw EntityArgument.f_91436_.create();
        return found.get(0);
    }

    /** findPlayers */ public List<ServerPlayer> m_121166_(CommandSourceStack source) {
        return m_121160_(source).stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }
}
