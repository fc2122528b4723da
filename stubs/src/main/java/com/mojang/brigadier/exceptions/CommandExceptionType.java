// Stand-in for the host's Brigadier library: a small working replacement, not the real class.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
