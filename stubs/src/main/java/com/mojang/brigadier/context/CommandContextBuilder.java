// Stand-in for the host's Brigadier library: a small working replacement, not the real class.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

// Collects what a parse has found so far; the dispatcher copies it before trying each branch.
public class CommandContextBuilder<S> {
    private final Map<String, ParsedArgument<S, ?>> arguments = new LinkedHashMap<>();
    private final S source;
    private Command<S> command;
    private boolean empty = true;

    public CommandContextBuilder(S source) { this.source = source; }

    public S getSource() { return source; }

    public void withArgument(String name, ParsedArgument<S, ?> argument) { arguments.put(name, argument); }
    public void withCommand(Command<S> command) { this.command = command; }
    /**
     * The node is ignored, unlike Brigadier, which records it and widens the parsed range.
     */
    public void withNode(CommandNode<S> node, int start, int end) { empty &= start == end; }
    public Command<S> getCommand() { return command; }

    // True until some node has consumed input.
    public boolean isEmpty() { return empty; }

    public CommandContextBuilder<S> copy() {
        CommandContextBuilder<S> copy = new CommandContextBuilder<>(source);
        copy.arguments.putAll(arguments);
        copy.command = command;
        copy.empty = empty;
        return copy;
    }

    public CommandContext<S> build(String input) {
        return new CommandContext<>(source, input, new LinkedHashMap<>(arguments), command);
    }
}
