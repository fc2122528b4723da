/*
 * Builds a client command tree that converts a color between integer, four-channel and hexadecimal
 * notation and prints the result. Each InputType adds the argument nodes that read a color and a
 * function that packs those arguments into one int. Each OutputType formats that int as a chat
 * line. create pairs every input with every output, so the command reads colors, input name, the
 * input's arguments, then output name. Result lines carry a click-to-copy payload and a dot tinted
 * with the converted color.
 */
package net.eldevia.potato.command.client;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.Locale;
import java.util.function.Function;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.FastColor;
import net.minecraftforge.common.IExtensibleEnum;

public class ColorsCommand {
    /**
     * Returns baseCommand with the colors subtree attached. inputArg is built once per input and
     * reused on each pass of the output loop, so it gathers one branch per output. Three inputs
     * and three outputs give nine output literals, each with its own executor.
     */
    public static LiteralArgumentBuilder<CommandSourceStack> create(LiteralArgumentBuilder<CommandSourceStack> baseCommand) {
        LiteralArgumentBuilder<CommandSourceStack> command = Commands.m_82127_("colors");
        for (InputType input : InputType.values()) {
            LiteralArgumentBuilder<CommandSourceStack> inputArg = Commands.m_82127_(input.name);
            for (OutputType output : OutputType.values()) {
                // The executor lambda captures this pass's input and output, so each leaf converts
                // with its own pair.
                command.then(input.execute.execute(inputArg, Commands.m_82127_(output.name)
                    .executes(context -> {
                        sendLine(context, Component.m_237110_("commands.potato.colors.convert", input.name, output.name)
                            .m_130940_(ChatFormatting.YELLOW));
                        // toInt reads the input's arguments from the context and the output
                        // formats the packed int. An unparsable hex word reaches the output as 0
                        // rather than failing the command.
                        output.output.execute(context, input.toInt.apply(context));
                        // Returning 1 reports one success to Brigadier.
                        return 1;
                    })
                ));
            }
        }

        // then returns baseCommand itself, so the caller gets the shared root with this subtree
        // added, not a new builder.
        return baseCommand.then(command);
    }

    /**
     * Every line, header or result, goes back to the source that ran the command.
     */
    private static void sendLine(CommandContext<CommandSourceStack> context, Component text) {
        context.getSource().m_243053_(text);
    }

    /**
     * The click event copies the component's plain text, so chat colors are dropped, and for the
     * RGBA output the copied string is the four numbers separated by spaces. The space and the dot
     * are appended to a parent component, so they are not part of the copied string.
     */
    private static MutableComponent getCopyText(MutableComponent text) {
        return text.m_130938_(style -> style.m_131142_(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, text.getString())));
    }

    /**
     * Builds a leading space followed by a glyph whose style color is the packed int, which shows
     * a swatch of the result next to the copyable text.
     */
    private static MutableComponent getColoredDot(int color) {
        return CommonComponents.m_264333_().m_130946_("\u25cf").m_130938_(style -> style.m_178520_(color));
    }

    /**
     * Each constant pairs a literal name with a builder hook that adds its argument nodes and a
     * reader that packs those arguments into one color int.
     */
    public enum InputType implements IExtensibleEnum {
        /**
         * Accepts any int, negatives included, and passes it through unchanged, so whatever sits
         * in the top byte is read as alpha by the outputs.
         */
        INT("int", (command, execute) -> command
            .then(Commands.m_82129_("color", IntegerArgumentType.integer())
                .then(execute)
            ),
            context -> context.getArgument("color", Integer.class)
        ),
        /**
         * Four nested arguments, each limited to 0 to 255, are typed in red, green, blue, alpha
         * order but packed with alpha first. For example, 255 128 0 255 packs to 0xFFFF8000.
         */
        RGBA("rgba", (command, execute) -> command
            .then(Commands.m_82129_("red", IntegerArgumentType.integer(0, 255))
                .then(Commands.m_82129_("green", IntegerArgumentType.integer(0, 255))
                    .then(Commands.m_82129_("blue", IntegerArgumentType.integer(0, 255))
                        .then(Commands.m_82129_("alpha", IntegerArgumentType.integer(0, 255))
                            .then(execute)
                        )
                    )
                )
            ),
            context -> FastColor.ARGB32.m_13660_(
                context.getArgument("alpha", Integer.class),
                context.getArgument("red", Integer.class),
                context.getArgument("green", Integer.class),
                context.getArgument("blue", Integer.class)
            )
        ),
        HEX("hex", (command, execute) -> command
            .then(Commands.m_82129_("color", StringArgumentType.word())
                .then(execute)
            ),
            context -> {
                String hex = StringArgumentType.getString(context, "color");
                try {
                    // Parsing as a long lets eight-digit values with the top bit set, such as
                    // FF000000, fit where an int parse would overflow.
                    long value = Long.parseLong(hex, 16);
                    // The low 24 bits give red, green and blue, and everything above them becomes
                    // alpha. A six-digit FF8000 therefore yields alpha 0, while 80FF8000 yields
                    // alpha 0x80, red 0xFF, green 0x80 and blue 0.
                    int a = (int) (value >>> 24);
                    int r = (int) ((value >> 16) & 255L);
                    int g = (int) ((value >> 8) & 255L);
                    int b = (int) (value & 255L);
                    return FastColor.ARGB32.m_13660_(a, r, g, b);
                }
                catch (NumberFormatException ignored) {}
                // Text that is not base-16, or is too long for a long, falls through to 0 instead
                // of raising a command error.
                return 0;
            }
        );

        /**
         * Serves both as the literal node name and as an argument of the header message.
         */
        public final String name;
        /**
         * Attaches this input's argument chain, ending in the output literal, to the input literal
         * and returns the input literal.
         */
        public final Execute execute;
        /**
         * The argument names read here must match the ones registered by execute, or the lookup
         * fails when the command runs.
         */
        public final Function<CommandContext<CommandSourceStack>, Integer> toInt;

        InputType(String name, Execute execute, Function<CommandContext<CommandSourceStack>, Integer> toInt) {
            this.name = name;
            this.execute = execute;
            this.toInt = toInt;
        }

        /**
         * Required for enum extension
         */
        public static InputType create(String id, String name, Execute execute, Function<CommandContext<CommandSourceStack>, Integer> toInt) {
            // Forge's enum extension rewrites this method to add a constant. Reaching the throw
            // means that rewrite did not happen.
            throw new IllegalStateException("Enum not extended");
        }

        @FunctionalInterface
        public interface Execute {
            /**
             * Receives the input literal and the output literal, which already has its executor,
             * and returns the node to attach under colors.
             */
            LiteralArgumentBuilder<CommandSourceStack> execute(
                LiteralArgumentBuilder<CommandSourceStack> command,
                LiteralArgumentBuilder<CommandSourceStack> execute
            );
        }
    }

    /**
     * Each constant formats a packed color int as one copyable chat line followed by a swatch.
     */
    public enum OutputType implements IExtensibleEnum {
        /**
         * Prints the int in signed decimal, so colors with the top bit set show as negative
         * numbers. For example, 0xFFFF8000 prints as -32768.
         */
        INT("int", (context, input) ->
            sendLine(context, CommonComponents.m_264333_()
                .m_7220_(getCopyText(Component.m_237113_("" + input)))
                .m_7220_(getColoredDot(input))
            )
        ),
        RGBA("rgba", (context, input) -> {
            // Red, green, blue and alpha each get their own chat color. The separating spaces sit
            // at the front of the last three parts, so nothing trails the copied text.
            MutableComponent text = Component.m_237119_();
            text = text.m_7220_(Component.m_237113_("" + FastColor.ARGB32.m_13665_(input))
                .m_130940_(ChatFormatting.RED)
            );
            text = text.m_7220_(Component.m_237113_(" " + FastColor.ARGB32.m_13667_(input))
                .m_130940_(ChatFormatting.GREEN)
            );
            text = text.m_7220_(Component.m_237113_(" " + FastColor.ARGB32.m_13669_(input))
                .m_130940_(ChatFormatting.BLUE)
            );
            text = text.m_7220_(Component.m_237113_(" " + FastColor.ARGB32.m_13655_(input))
                .m_130940_(ChatFormatting.WHITE)
            );
            sendLine(context, CommonComponents.m_264333_()
                .m_7220_(getCopyText(text))
                .m_7220_(getColoredDot(input))
            );
        }),
        HEX("hex", (context, input) -> {
            // %X prints the int as unsigned hex and 06 pads it to at least six digits. Alpha 0
            // gives six digits such as #FF8000, and a nonzero alpha adds its byte in front, as in
            // #80FF8000. Locale.ROOT keeps the letter case fixed whatever the user's locale.
            String hex = String.format(Locale.ROOT, "#%06X", input);
            sendLine(context, CommonComponents.m_264333_()
                .m_7220_(getCopyText(Component.m_237113_(hex)))
                .m_7220_(getColoredDot(input))
            );
        });
        
        /**
         * Serves as the leaf literal name and as an argument of the header message.
         */
        public final String name;
        public final Execute output;

        OutputType(String name, Execute output) {
            this.name = name;
            this.output = output;
        }

        /**
         * Required for enum extension
         */
        public static OutputType create(String id, String name, Execute output) {
            // Same enum-extension placeholder as InputType.create. The throw marks an enum that
            // was not extended.
            throw new IllegalStateException("Enum not extended");
        }

        @FunctionalInterface
        public interface Execute {
            /**
             * Receives the context, for sending messages, and the color already packed by the
             * chosen input.
             */
            void execute(CommandContext<CommandSourceStack> context, int input);
        }
    }
}
