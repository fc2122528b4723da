// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import java.util.List;
import mezz.jei.library.JeiStandIn;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.ClientCommandSourceStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import snownee.jade.JadeStandIn;
import snownee.jade.api.BlockAccessor;
import vazkii.neat.HealthBarRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/**
 * One singleplayer game: the integrated server, the client, and the local player "Dev" (an
 * operator) standing at 0.5 64 0.5 on the flat world. Time moves only on ".tick"; each input
 * line stands for what the player types or does.
 */
public class Game {
    public final Minecraft client;
    public final MinecraftServer server;
    public final Connection connection;
    public final ServerPlayer player;
    public final LocalPlayer localPlayer;
    /** Forge's client commands: a typed command whose root is one of them runs on the client. */
    private final CommandDispatcher<CommandSourceStack> clientCommands = new CommandDispatcher<>();

    private Game() {
        client = new Minecraft();
        ModLoader.postModBuses(new EntityRenderersEvent.RegisterLayerDefinitions(client.m_167973_()));
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(clientCommands));
        ModLoader.postModBuses(new RegisterParticleProvidersEvent(client.f_91061_));
        ModLoader.postModBuses(new EntityRenderersEvent.RegisterRenderers());
        connection = new Connection(client);
        server = new MinecraftServer(connection);
        client.f_91073_ = new ClientLevel(client);
        ServerLevel level = server.m_129783_();
        player = new ServerPlayer(server, level, "Dev");
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        localPlayer = new LocalPlayer(client.f_91073_, "Dev");
        client.f_91074_ = localPlayer;
        level.m_7967_(player);
        level.m_7465_().load();
        connection.recipes(level.m_7465_());
        jei = JeiStandIn.load();
        jade = JadeStandIn.load();
    }

    public final JeiStandIn jei;
    public final JadeStandIn jade;

    /** Loads the mods (once) and opens a new world. */
    public static Game start() {
        ModLoader.load();
        return new Game();
    }

    /** One line of input: a command, a chat message, or one of the player's actions. */
    public void input(String line) {
        if (line.startsWith("/")) {
            if (clientCommands.getRoot().getChild(line.substring(1).split(" ", 2)[0]) != null)
                Commands.perform(clientCommands, new ClientCommandSourceStack(localPlayer, server.operatorLevel()), line);
            else server.m_129892_().m_230957_(server.sourceOf(player), line);
            return;
        }
        if (!line.startsWith(".")) {
            // The chat line goes only to this player as a system message, with no ServerChatEvent;
            // a Minecraft server posts that event through Forge and broadcasts chat to all
            // players.
            player.m_213846_(Component.m_237110_("chat.type.text", player.m_5446_(), line));
            return;
        }
        String[] words = line.split("\\s+");
        switch (words[0]) {
            case ".tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
            case ".screen" -> screen().forEach(System.out::println);
            case ".sneak" -> {
                player.m_20260_(words.length > 1 && words[1].equals("on"));
                localPlayer.m_20260_(player.m_6144_());
            }
            case ".select" -> player.selected = localPlayer.selected = Integer.parseInt(words[1]) - 1;
            case ".use" -> use();
            case ".useon" -> useOn(words);
            case ".interact", ".hit" -> {
                Entity target = target(line.substring(words[0].length()).strip());
                Entity copy = target == null ? null : client.f_91073_.m_6815_(target.m_19879_());
                if (target == null || copy == null) return;
                // Entities are hit or used at any distance here, whereas Minecraft's server checks
                // that the target is within reach before it acts on the interaction.
                if (words[0].equals(".hit")) {
                    localPlayer.m_5706_(copy);
                    player.m_5706_(target);
                } else {
                    localPlayer.m_36157_(copy, InteractionHand.MAIN_HAND);
                    player.m_36157_(target, InteractionHand.MAIN_HAND);
                }
            }
            case ".break" -> breakBlock(pos(words, 1));
            default -> System.out.println("Unknown input: " + words[0] + " (try .tick [n], .screen, .use, .useon <x y z> [face], .interact <target>, .hit <target>, .break <x y z>, .sneak on|off, .select <1-9>)");
        }
        connection.sync();
    }

    /** What the player sees and hears, and what JEI, Neat and Jade show. */
    public List<String> screen() {
        List<String> lines = new java.util.ArrayList<>(client.screen());
        lines.add("hotbar (slot " + (localPlayer.selected + 1) + " selected): " + java.util.Arrays.toString(localPlayer.hotbar));
        jei.categories.forEach((type, category) -> lines.add("jei: " + category.getTitle().getString() + " (" + type.getUid() + "): "
                + jei.recipes.getOrDefault(type, List.of()).size() + " recipes, catalysts " + jei.catalysts.getOrDefault(type, List.of())));
        lines.addAll(HealthBarRenderer.render(client));
        BlockPos looked = lookedAtBlock();
        if (looked != null) {
            var level = client.f_91073_;
            jade.tooltip(new BlockAccessor(level, looked, level.m_8055_(looked), level.m_7702_(looked))).forEach(c -> lines.add("jade: " + c.getString()));
        }
        return lines;
    }

    /** The block the player's eyes look at, within five blocks. */
    private BlockPos lookedAtBlock() {
        Vec3 eye = localPlayer.m_146892_(), look = localPlayer.m_20154_();
        // The ray steps 0.05 blocks at a time and stops at the first block that is not air, so
        // every block counts as a full cube; Minecraft finds the looked-at block by clipping
        // against block shapes.
        for (double d = 0; d <= 5; d += 0.05) {
            BlockPos p = BlockPos.m_274446_(eye.m_82549_(look.m_82490_(d)));
            if (!client.f_91073_.m_8055_(p).m_60795_()) return p;
        }
        return null;
    }

    private Entity target(String selector) {
        try {
            return EntityArgument.m_91449_().parse(new StringReader(selector)).m_121139_(server.sourceOf(player));
        } catch (CommandSyntaxException e) {
            System.out.println(e.getMessage());
            return null;
        }
    }

    /** Right-click with the held item: the client, then the server. */
    private void use() {
        for (Player p : List.<Player>of(localPlayer, player)) {
            ItemStack stack = p.m_21205_();
            if (stack.m_41619_() || p.m_36335_().m_41519_(stack.m_41720_())) continue;
            if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND))) continue;
            var result = stack.m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
            p.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
        }
    }

    /** Right-click on a block: the block's use, else the held item's (a held block is placed). */
    private void useOn(String[] words) {
        BlockPos pos = pos(words, 1);
        Direction face = words.length > 4 ? Direction.m_122402_(words[4]) : Direction.UP;
        for (Player p : List.<Player>of(localPlayer, player)) {
            Level level = p.m_9236_();
            if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, pos))) continue;
            BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), face, pos, false);
            ItemStack stack = p.m_21205_();
            // Sneaking skips the block's use only when the main-hand item is non-empty; in
            // Minecraft an item in either hand is enough.
            if (!(p.m_6144_() && !stack.m_41619_())) {
                BlockState state = level.m_8055_(pos);
                if (state.m_60734_().m_6227_(state, level, pos, p, InteractionHand.MAIN_HAND, hit).m_19077_()) continue;
            }
            // The item's useOn runs even while the item is on cooldown, unlike Minecraft's server,
            // which checks the cooldown first.
            if (!stack.m_41619_()) stack.m_41720_().m_6225_(new UseOnContext(level, p, InteractionHand.MAIN_HAND, stack, pos, face));
        }
    }

    /** Left-click a block until it breaks: the server removes it and drops what it drops. */
    private void breakBlock(BlockPos pos) {
        ServerLevel level = server.m_129783_();
        BlockState state = level.m_8055_(pos);
        ItemStack held = player.m_21205_();
        if (state.m_60795_() || !held.m_41720_().m_6777_(state, level, pos, player)) return;
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(localPlayer, pos))) return;
        if (MinecraftForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player, state, held.m_41720_().m_8102_(held, state), pos))) return;
        // The block goes in one step, with no dig progress over time, no BlockEvent.BreakEvent and
        // no wear on the held tool, all of which Minecraft's survival breaking has.
        level.m_46961_(pos, true);
    }

    private static BlockPos pos(String[] words, int from) {
        return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    /** Lets n game ticks pass, on the server then on the client. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.m_5705_();
            client.m_91398_();
            connection.sync();
        }
    }
}
