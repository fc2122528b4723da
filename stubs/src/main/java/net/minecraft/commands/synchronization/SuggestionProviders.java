// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.suggestion.SuggestionProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;

public class SuggestionProviders {
    /** AVAILABLE_SOUNDS */ public static final SuggestionProvider<CommandSourceStack> f_121643_ = (ctx, builder) -> {
        BuiltInRegistries.f_256894_.m_6566_().forEach(id -> builder.suggest(id.toString()));
        return builder.buildFuture();
    };
}
