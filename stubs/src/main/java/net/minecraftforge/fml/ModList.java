// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final List<ModInfo> mods = new ArrayList<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return mods.stream().anyMatch(m -> m.getModId().equals(modId)); }
    public List<ModInfo> getMods() { return mods; }

    /** What the loader read of one [[mods]] entry of a mods.toml, and where its mod file's resources start. */
    public record ModInfo(String getModId, String getVersion, String getDisplayName, String getFileRoot) {}
}
