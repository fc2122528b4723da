// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The side this game runs: the client (singleplayer) unless -Dpotato.side=SERVER. */
    public static final Dist dist = "SERVER".equals(System.getProperty("potato.side")) ? Dist.DEDICATED_SERVER : Dist.CLIENT;
}
