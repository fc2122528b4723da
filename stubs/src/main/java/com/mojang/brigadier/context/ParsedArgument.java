// Stand-in for the host's Brigadier library: a small working replacement, not the real class.
package com.mojang.brigadier.context;

public class ParsedArgument<S, T> {
    private final T result;

    // The range the argument covered is accepted for the usual signature but not kept.
    public ParsedArgument(int start, int end, T result) { this.result = result; }
    public T getResult() { return result; }
}
