// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

/**
 * The client's resources: assets/<namespace>/<path> on the class path. A mod's file (pack
 * "mod:<mod id>", as Forge names it) lies above the game's own assets (pack "vanilla").
 */
public class ReloadableResourceManager implements ResourceManager {
    @Override public Optional<Resource> m_213713_(ResourceLocation id) {
        String name = "assets/" + id.m_135827_() + "/" + id.m_135815_();
        List<String> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources(name)))
                roots.add(url.toString().substring(0, url.toString().length() - name.length()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (roots.isEmpty()) return Optional.empty();
        String pack = ModList.get().getMods().stream().filter(m -> roots.contains(m.getFileRoot()))
                .findFirst().map(m -> "mod:" + m.getModId()).orElse("vanilla");
        return Optional.of(new Resource(() -> pack));
    }
}
