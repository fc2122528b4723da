/*
 * Builds the listmixins subcommand, open only to sources whose m_81373_() entity is a Player,
 * which lists the mixins applied to a named class. execute first confirms the name resolves
 * through this class's loader, then looks up Mixin's ClassInfo. It reads the class's mixin set by
 * reflection and sends one gray line per mixin. The return value is the number listed: a missing
 * ClassInfo or an empty set sends a "none" line and yields 0, and any exception during lookup
 * becomes the search-failed error.
 */
package net.eldevia.potato.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

public class ListMixinsCommand {
	/**
	 * The message is built from the name exactly as the user typed it.
	 */
	private static final DynamicCommandExceptionType ERROR_CLASS_NOT_FOUND = new DynamicCommandExceptionType(args -> Component.m_237110_("commands.potato.listmixins.no_class_found", args));
	/**
	 * The message is built from the validated class name.
	 */
	private static final DynamicCommandExceptionType ERROR_MIXIN_SEARCH_FAILED = new DynamicCommandExceptionType(args -> Component.m_237110_("commands.potato.listmixins.mixin_search_failed", args));

	public static LiteralArgumentBuilder<CommandSourceStack> create(LiteralArgumentBuilder<CommandSourceStack> baseCommand) {
		LiteralArgumentBuilder<CommandSourceStack> command = Commands.m_82127_("listmixins")
				.requires(source -> source.m_81373_() instanceof Player)
				.then(Commands.m_82129_("className", StringArgumentType.string())
						.executes(ListMixinsCommand::execute));

		return baseCommand.then(command);
	}

	private static int execute(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		var source = context.getSource();
		String argName = context.getArgument("className", String.class);
		String name = validateClassName(argName);
		int result = 0;

		// This is thrown before the try, so a name that cannot be loaded gives the not-found error
		// rather than the search-failed one.
		if(name == null) {
			throw ERROR_CLASS_NOT_FOUND.create(argName);
		}

		try {
			// This is sent before the lookup, so it stays in chat even if the search then fails.
			sendInChat(source, Component.m_237110_("commands.potato.listmixins.class_found", name).m_130940_(ChatFormatting.YELLOW));
			var classInfo = ClassInfo.forName(name);

			// A loadable class can still have no ClassInfo; that case is reported as
			// none_noclassinfo and returns 0.
			if(classInfo == null) {
				sendNone(source, "noclassinfo");
			} else {
				// The applied mixins are not exposed publicly: try the accessor first, then the backing field
				Object mixinInfoSetObject;
				try {
					Method getMixins = ClassInfo.class.getDeclaredMethod("getMixins");
					getMixins.setAccessible(true);
					mixinInfoSetObject = getMixins.invoke(classInfo);
				} catch(Exception ignored) {
					// If the field lookup also fails, its exception reaches the outer catch and is
					// reported as a failed search.
					Field mixinsField = ClassInfo.class.getDeclaredField("mixins");
					mixinsField.setAccessible(true);
					mixinInfoSetObject = mixinsField.get(classInfo);
				}

				// A value that is not a Set fails here, and a null one fails at isEmpty; both end
				// in the outer catch.
				@SuppressWarnings("unchecked")
				var mixinInfoSet = (Set<IMixinInfo>) mixinInfoSetObject;

				if(!mixinInfoSet.isEmpty()) {
					for(var info : mixinInfoSet) {
						// Each line reads "mixin class (config name)", e.g. "a.b.FooMixin
						// (x.mixins.json)".
						var entry = CommonComponents.f_263701_.m_6881_();
						entry = entry.m_130946_(info.getClassName());
						entry = entry.m_130946_(" (");
						entry = entry.m_130946_(info.getConfig().getName());
						entry = entry.m_130946_(")");

						sendInChat(source, entry.m_130940_(ChatFormatting.GRAY));
						// Counts the mixins listed, which becomes the command's result.
						result++;
					}
				} else sendNone(source, "nomixin");
			}

			return result;
		} catch(Exception e) {
			// Every exception from the lookup, reflection or cast is replaced by this error, which
			// names the class.
			throw ERROR_MIXIN_SEARCH_FAILED.create(name);
		}
	}

	@Nullable
	private static String validateClassName(String name) {
		try {
			// Passing false loads the class without running its static initialisers. The name must
			// be a binary name, with nested classes written using "$".
			Class.forName(name, false, ListMixinsCommand.class.getClassLoader());
			return name;
		} catch(ClassNotFoundException exception) {
			return null;
		}
	}

	/**
	 * type picks the key suffix, so "nomixin" becomes commands.potato.listmixins.none_nomixin.
	 */
	private static void sendNone(CommandSourceStack source, String type) {
		sendInChat(source, CommonComponents.f_263701_.m_6881_()
				.m_7220_(Component.m_237115_("commands.potato.listmixins.none_" + type))
				.m_130940_(ChatFormatting.GRAY));
	}

	private static void sendInChat(CommandSourceStack source, Component text) {
		source.m_243053_(text);
	}
}
