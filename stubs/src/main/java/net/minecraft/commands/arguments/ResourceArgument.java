// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.Dynamic2CommandExceptionType;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

/** An element of a registry, named by its id. */
public class ResourceArgument<T> implements ArgumentType<Holder.Reference<T>> {
    private static final Dynamic2CommandExceptionType ERROR_UNKNOWN = new Dynamic2CommandExceptionType((id, type) -> Component.m_237110_("argument.resource.not_found", id, type));
    private final Registry<T> registry;

    private ResourceArgument(CommandBuildContext context, ResourceKey<? extends Registry<T>> key) { registry = context.lookup(key); }

    /** resource */ public static <T> ResourceArgument<T> m_247102_(CommandBuildContext context, ResourceKey<? extends Registry<T>> key) { return new ResourceArgument<>(context, key); }

    /**
     * The holder is cast without checking which registry it came from; the game's lookup checks
     * the registry key and fails on a resource of the wrong type.
     */
    @SuppressWarnings("unchecked")
    public static <T> Holder.Reference<T> get(CommandContext<CommandSourceStack> ctx, String name) { return ctx.getArgument(name, Holder.Reference.class); }
    /** getMobEffect */ public static Holder.Reference<MobEffect> m_247201_(CommandContext<CommandSourceStack> ctx, String name) { return get(ctx, name); }

    @SuppressWarnings("unchecked")
    @Override public Holder.Reference<T> parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        ResourceLocation id = ResourceLocationArgument.read(reader);
        T value = registry.m_7745_(id);
        if (value == null) {
            reader.setCursor(start);
            throw ERROR_UNKNOWN.createWithContext(reader, id, registry.m_123023_().m_135782_());
        }
        // A new holder is built on each parse; the game returns the registry's own reference for
        // that key.
        return new Holder.Reference<>(ResourceKey.m_135785_((ResourceKey<Registry<T>>) (ResourceKey<?>) registry.m_123023_(), id), value);
    }
}
