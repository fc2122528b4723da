// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor {
    /** The value made by the supplier of this side; the other side's class is never loaded. */
    public static <T> T unsafeRunForDist(Supplier<Supplier<T>> client, Supplier<Supplier<T>> server) {
        return (FMLEnvironment.dist.isClient() ? client : server).get().get();
    }
}
