/*
 * Builds "playglobalsound <sound> <source> <targets> [volume pitch]", with one source literal per
 * SoundSource value. It sends a PlayGlobalSoundMessage to each targeted player whose level equals
 * the command source's level and skips the rest. If nobody receives it the command fails with
 * ERROR_NO_PLAYER. Otherwise it reports the one target's name or the number of recipients, and
 * returns that number.
 */
package net.eldevia.potato.command;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.synchronization.SuggestionProviders;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.eldevia.potato.network.Messages;
import net.eldevia.potato.network.PlayGlobalSoundMessage;

public class PlayGlobalSoundCommand {
	private static final SimpleCommandExceptionType ERROR_NO_PLAYER = new SimpleCommandExceptionType(Component.m_237115_("commands.potato.playglobalsound.failed"));

	public static LiteralArgumentBuilder<CommandSourceStack> create(LiteralArgumentBuilder<CommandSourceStack> baseCommand) {
		// Sound ids are suggested by SuggestionProviders.f_121643_, but any resource location is
		// accepted.
		var command = Commands.m_82129_("sound", ResourceLocationArgument.m_106984_())
				.suggests(SuggestionProviders.f_121643_);

		// Every SoundSource value gets its own literal under the sound argument, each with the
		// same targets branch.
		for(var source : SoundSource.values())
			command.then(source(source));

		return baseCommand.then(Commands.m_82127_("playglobalsound")
				.requires(source -> source.m_6761_(2))
				.then(command));
	}

	private static LiteralArgumentBuilder<CommandSourceStack> source(SoundSource source) {
		// Volume (≥0) and pitch (0–8) must be given together, since volume alone has no executes.
		// Without both, each defaults to 1.
		return Commands.m_82127_(source.m_12676_())
				.then(Commands.m_82129_("targets", EntityArgument.m_91470_())
								.executes(context -> execute(context, source, 1, 1))
				.then(Commands.m_82129_("volume", FloatArgumentType.floatArg(0))
						.then(Commands.m_82129_("pitch", FloatArgumentType.floatArg(0, 8))
								.executes(context -> execute(context, source, context.getArgument("volume", Float.class), context.getArgument("pitch", Float.class))))));
	}

	private static int execute(CommandContext<CommandSourceStack> context, SoundSource source, float volume, float pitch) throws CommandSyntaxException {
		int result = 0;
		var id = ResourceLocationArgument.m_107011_(context, "sound");
		// An event is built straight from the parsed id for the message.
		var sound = SoundEvent.m_262824_(id);
		var targets = EntityArgument.m_91477_(context, "targets");

		for(var player : targets) {
			// Only players in the same level as the source get the message; those in other levels
			// are left out of the count.
			if(player.m_9236_().equals(context.getSource().m_81372_())) {
				var message = new PlayGlobalSoundMessage(sound, source, volume, pitch);
				Messages.sendToPlayer(message, player);
				result++;
			}
		}

		if(result == 0) {
			throw ERROR_NO_PLAYER.create();
		} else if(targets.size() == 1) {
			context.getSource().m_288197_(() -> Component.m_237110_("commands.potato.playglobalsound.success.single", id, targets.iterator().next().m_5446_()), true);
		} else {
			// The count is of the players in the source's level, those the sound was sent to.
			int played = result;
			context.getSource().m_288197_(() -> Component.m_237110_("commands.potato.playglobalsound.success.multiple", id, played), true);
		}

		return result;
	}
}
