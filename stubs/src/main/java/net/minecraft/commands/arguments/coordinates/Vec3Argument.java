// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

/** Three coordinates, each a number or ~ (relative, with an optional offset); whole x and z numbers aim at the block's centre. */
public class Vec3Argument implements ArgumentType<Vec3Argument.Coordinates> {
    private static final SimpleCommandExceptionType ERROR_INCOMPLETE = new SimpleCommandExceptionType(Component.m_237115_("argument.pos3d.incomplete"));

    public record Coordinates(double[] values, boolean[] relative) {
        public Vec3 resolve(Vec3 origin) {
            double[] o = {origin.f_82479_, origin.f_82480_, origin.f_82481_};
            double[] r = new double[3];
            for (int i = 0; i < 3; i++) r[i] = (relative[i] ? o[i] : 0) + values[i];
            return new Vec3(r[0], r[1], r[2]);
        }
    }

    /** vec3 */ public static Vec3Argument m_120841_() { return new Vec3Argument(); }
    /** getVec3 */ public static Vec3 m_120844_(CommandContext<CommandSourceStack> ctx, String name) {
        return ctx.getArgument(name, Coordinates.class).resolve(ctx.getSource().m_81371_());
    }

    @Override public Coordinates parse(StringReader reader) throws CommandSyntaxException {
        double[] values = new double[3];
        boolean[] relative = new boolean[3];
        int start = reader.getCursor();
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') {
                    reader.setCursor(start);
                    throw ERROR_INCOMPLETE.createWithContext(reader);
                }
                reader.skip();
            }
            // Only world coordinates are read here. The game also accepts the ^ local-coordinate
            // form, but this parser passes a leading ^ to readDouble, so such input fails as a bad
            // number.
            if (reader.canRead() && reader.peek() == '~') {
                reader.skip();
                relative[i] = true;
                values[i] = reader.canRead() && reader.peek() != ' ' ? reader.readDouble() : 0;
            } else {
                int s = reader.getCursor();
                values[i] = reader.readDouble();
                if (i != 1 && !reader.getString().substring(s, reader.getCursor()).contains(".")) values[i] += 0.5;
            }
        }
        return new Coordinates(values, relative);
    }
}
