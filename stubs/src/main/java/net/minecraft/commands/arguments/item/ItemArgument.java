// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.item.Item;

/** An item id, with a compound tag right after it when the stacks should carry one: iron_chestplate{Enchantments:[...]}. */
public class ItemArgument implements ArgumentType<ItemInput> {
    private final ResourceArgument<Item> items;

    private ItemArgument(CommandBuildContext context) { items = ResourceArgument.m_247102_(context, Registries.f_256913_); }

    /** item */ public static ItemArgument m_235279_(CommandBuildContext context) { return new ItemArgument(context); }
    /** getItem */ public static <S> ItemInput m_120963_(CommandContext<S> ctx, String name) { return ctx.getArgument(name, ItemInput.class); }

    @Override public ItemInput parse(StringReader reader) throws CommandSyntaxException {
        Item item = items.parse(reader).m_203334_();
        if (!reader.canRead() || reader.peek() != '{') return new ItemInput(item, null);
        int start = reader.getCursor(), depth = 0;
        boolean quoted = false;
        do {
            // Only double quotes mark a string while brackets are counted. The game's SNBT also
            // allows single-quoted strings, and a bracket inside one of those is counted here.
            char c = reader.read();
            if (c == '\\' && quoted) reader.skip();
            else if (c == '"') quoted = !quoted;
            else if (!quoted && (c == '{' || c == '[')) depth++;
            else if (!quoted && (c == '}' || c == ']')) depth--;
        } while (depth > 0 && reader.canRead());
        return new ItemInput(item, TagParser.m_129359_(reader.getString().substring(start, reader.getCursor())));
    }
}
