// Stand-in for the host's Brigadier library: a small working replacement, not the real class.
package com.mojang.brigadier.suggestion;

import java.util.List;

public class Suggestions {
    private final List<String> list;

    public Suggestions(List<String> list) { this.list = List.copyOf(list); }
    public List<String> getList() { return list; }
}
