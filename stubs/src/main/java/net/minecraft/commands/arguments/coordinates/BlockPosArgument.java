// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

/** A block position: three coordinates, each a number or ~. */
public class BlockPosArgument implements ArgumentType<Vec3Argument.Coordinates> {
    /** blockPos */ public static BlockPosArgument m_118239_() { return new BlockPosArgument(); }
    /** getBlockPos */ public static BlockPos m_174395_(CommandContext<CommandSourceStack> ctx, String name) {
        Vec3 v = ctx.getArgument(name, Vec3Argument.Coordinates.class).resolve(ctx.getSource().m_81371_());
        return BlockPos.m_274446_(v);
    }

    @Override public Vec3Argument.Coordinates parse(StringReader reader) throws CommandSyntaxException {
        Vec3Argument.Coordinates c = Vec3Argument.m_120841_().parse(reader);
        double[] v = c.values().clone();
        // The game reads block coordinates as integers and rejects decimals; this stub parses them
        // as Vec3 coordinates, then drops 0.5 from an absolute x or z whose fraction is .5, so 3.5
        // becomes 3.
        for (int i = 0; i < 3; i += 2) if (!c.relative()[i] && v[i] % 1 == 0.5) v[i] -= 0.5;
        return new Vec3Argument.Coordinates(v, c.relative());
    }
}
