/*
 * Builds the camerashake subcommand, gated by m_6761_(2) on the source, and attaches it to a base
 * command. The handler adds a camera shake at a position, either with CameraShake's own defaults
 * or with an explicit radius, amount, duration and fade. It then reports success with the
 * position's coordinates.
 */
package net.eldevia.potato.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.network.chat.Component;
import net.eldevia.potato.client.camera.CameraShake;

public class CameraShakeCommand {
	public static LiteralArgumentBuilder<CommandSourceStack> create(LiteralArgumentBuilder<CommandSourceStack> baseCommand) {

		// Only two forms run: pos alone, or pos followed by all four of radius (0.1–256), amount
		// (0–1), duration (≥0) and fade (≥0). A command ending after radius, amount or duration
		// has no executes and is rejected as incomplete.
		LiteralArgumentBuilder<CommandSourceStack> command = Commands.m_82127_("camerashake")
				.requires(source -> source.m_6761_(2))
				.then(Commands.m_82129_("pos", Vec3Argument.m_120841_())
						.executes(context -> execute(context, false))
						.then(Commands.m_82129_("radius", DoubleArgumentType.doubleArg(0.1, 256))
								.then(Commands.m_82129_("amount", FloatArgumentType.floatArg(0f, 1f))
										.then(Commands.m_82129_("duration", IntegerArgumentType.integer(0))
												.then(Commands.m_82129_("fade", IntegerArgumentType.integer(0))
														.executes(context -> execute(context, true)))))));

		return baseCommand.then(command);
	}

	/**
	 * extraArgs tells which executable branch matched. When it is false, the four optional
	 * arguments were never parsed and must not be read.
	 */
	private static int execute(CommandContext<CommandSourceStack> context, boolean extraArgs) {
		var source = context.getSource();
		var level = source.getUnsidedLevel();
		var pos = Vec3Argument.m_120844_(context, "pos");

		if(extraArgs) {
			double radius = context.getArgument("radius", Double.class);
			float amount = context.getArgument("amount", Float.class);
			int duration = context.getArgument("duration", Integer.class);
			int fade = context.getArgument("fade", Integer.class);
			CameraShake.add(level, pos, radius, amount, duration, fade);
		} else {
			CameraShake.add(level, pos);
		}

		// The message takes the three components of the parsed position, e.g. 10.0, 64.0 and -3.0.
		source.m_288197_(() -> Component.m_237110_("commands.potato.camerashake.success", pos.f_82479_, pos.f_82480_, pos.f_82481_), true);

		// Reports 1 whenever the shake was added, whichever form ran.
		return 1;
	}
}
