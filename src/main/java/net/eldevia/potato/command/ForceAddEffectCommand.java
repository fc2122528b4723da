/*
 * Builds the forceaddeffect subcommand, which applies a mob effect to selected entities through
 * EntityUtil.forceAddEffect. Each branch calls execute with a duration (null if omitted, a number,
 * or MobEffectInstance.f_267414_ for the infinite literal), an amplifier and a particle flag.
 * hideParticles is inverted to make that flag. execute tallies successes per living target and
 * reports either the failure text or a success summary.
 */
package net.eldevia.potato.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.eldevia.potato.util.EntityUtil;

import org.jetbrains.annotations.Nullable;

public class ForceAddEffectCommand {
	public static LiteralArgumentBuilder<CommandSourceStack> create(LiteralArgumentBuilder<CommandSourceStack> baseCommand, CommandBuildContext buildContext) {
		// Duration must be at least 1 and amplifier 0–255. Amplifier defaults to 0 and particles
		// to shown when the trailing arguments are left off.
		LiteralArgumentBuilder<CommandSourceStack> command = Commands.m_82127_("forceaddeffect")
				.requires(source -> source.m_6761_(2))
				.then(Commands.m_82129_("targets", EntityArgument.m_91460_())
						.then(Commands.m_82129_("effect", ResourceArgument.m_247102_(buildContext, Registries.f_256929_))
								.executes(context -> execute(context, null, 0, true))
								.then(Commands.m_82129_("duration", IntegerArgumentType.integer(1))
										.executes(context -> execute(context, context.getArgument("duration", Integer.class), 0, true))
										.then(Commands.m_82129_("amplifier", IntegerArgumentType.integer(0, 255))
												.executes(context -> execute(context, context.getArgument("duration", Integer.class), context.getArgument("amplifier", Integer.class), true))
												.then(Commands.m_82129_("hideParticles", BoolArgumentType.bool())
														.executes(context -> execute(context, context.getArgument("duration", Integer.class), context.getArgument("amplifier", Integer.class), !context.getArgument("hideParticles", Boolean.class)))
												)))
						.then(Commands.m_82127_("infinite")
								.executes(context -> execute(context, MobEffectInstance.f_267414_, 0, true))
								.then(Commands.m_82129_("amplifier", IntegerArgumentType.integer(0, 255))
										.executes(context -> execute(context, MobEffectInstance.f_267414_, context.getArgument("amplifier", Integer.class), true))
										.then(Commands.m_82129_("hideParticles", BoolArgumentType.bool())
												.executes(context -> execute(context, MobEffectInstance.f_267414_, context.getArgument("amplifier", Integer.class), !context.getArgument("hideParticles", Boolean.class)))
										)))));

		return baseCommand.then(command);
	}

	/**
	 * A null duration means the effect-only form ran; particles is the visibility flag, already
	 * inverted from hideParticles.
	 */
	private static int execute(CommandContext<CommandSourceStack> context, @Nullable Integer duration, int amplifier, boolean particles) throws CommandSyntaxException {
		var source = context.getSource();
		var effect = ResourceArgument.m_247201_(context, "effect").m_203334_();
		var targets = EntityArgument.m_91461_(context, "targets");
		int success = 0;
		int failed = 0;

		if(duration == null) {
			// The default depends on the effect: 1 tick when m_8093_() is true, otherwise 600
			// ticks.
			duration = effect.m_8093_() ? 1 : 600;
		}

		// Entities that are not LivingEntity are skipped and counted as neither success nor
		// failure.
		for(var entity : targets) {
			if(entity instanceof LivingEntity living) {
				// Each target gets a fresh instance with the fourth constructor argument false and
				// visibility taken from particles.
				var instance = new MobEffectInstance(effect, duration, amplifier, false, particles);
				// The source's m_81373_() entity is passed along with the target and the instance.
				if(EntityUtil.forceAddEffect(living, source.m_81373_(), instance))
					success++;
				else failed++;
			}
		}

		// With no successes the command sends the failure text and returns 0. This also covers
		// target lists made up only of non-living entities.
		if(success == 0) {
			source.m_81352_(getText("failed", effect.m_19482_()));
			return 0;
		}

		// The summary gives targets.size(), which counts non-living entities too, and the failed
		// count. For 3 targets where one is not living and one fails, it shows 3 and 1.
		var text = getText("success", effect.m_19482_(), targets.size(), failed);
		source.m_288197_(() -> text, true);

		// The result is the number of entities the effect was added to.
		return success;
	}

	/**
	 * The id is appended to the command's translation prefix, so "failed" becomes
	 * commands.potato.forceaddeffect.failed.
	 */
	private static Component getText(String id, Object... args) {
		return Component.m_237110_("commands.potato.forceaddeffect." + id, args);
	}
}
