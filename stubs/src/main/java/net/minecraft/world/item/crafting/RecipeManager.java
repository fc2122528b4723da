// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The recipes: the server reads every data/<namespace>/recipes/*.json, the client gets them sent. */
public class RecipeManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    /** Reads the recipe files of every folder on the class path. */
    public void load() {
        try {
            for (URL url : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
                // Only folders on the class path are read, so recipes inside jar files are
                // skipped, unlike the game, which reads data packs from jars too.
                if (!"file".equals(url.getProtocol())) continue;
                Path data = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                        Path rel = data.relativize(p);
                        if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipes")) continue;
                        String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
                        ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5));
                        try {
                            // A "conditions" key is not checked, whereas Forge skips recipes whose
                            // conditions fail; any runtime exception is logged and that recipe
                            // left out.
                            recipes.put(id, fromJson(id, JsonParser.parseString(Files.readString(p)).getAsJsonObject()));
                        } catch (RuntimeException e) {
                            LOGGER.error("Parsing error loading recipe {}", id, e);
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not read the recipes", e);
        }
        LOGGER.info("Loaded {} recipes", recipes.size());
    }

    private static Recipe<?> fromJson(ResourceLocation id, JsonObject json) {
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        RecipeSerializer<?> serializer = BuiltInRegistries.f_256769_.m_7745_(type);
        if (serializer == null) throw new com.google.gson.JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return serializer.m_6729_(id, json);
    }


    /** getAllRecipesFor */ @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> out = new ArrayList<>();
        for (Recipe<?> r : recipes.values()) if (r.m_6671_() == type) out.add((T) r);
        return out;
    }

    /** getRecipeFor */ public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
    }

    /** createCheck */ public static <C extends Container, T extends Recipe<C>> CachedCheck<C, T> m_220267_(RecipeType<T> type) {
        // Nothing is cached: each call does a full lookup, whereas the game's check first retries
        // the recipe that matched last.
        return (container, level) -> level.m_7465_().m_44015_(type, container, level);
    }

    /** What the server sends: each recipe with its serializer's id, written by the serializer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void toNetwork(FriendlyByteBuf buf) {
        buf.writeInt(recipes.size());
        for (Recipe r : recipes.values()) {
            buf.m_130085_(BuiltInRegistries.f_256769_.m_7981_(r.m_7707_()));
            buf.m_130085_(r.m_6423_());
            ((RecipeSerializer) r.m_7707_()).m_6178_(buf, r);
        }
    }

    /** What the client receives. */
    public void fromNetwork(FriendlyByteBuf buf) {
        recipes.clear();
        for (int n = buf.readInt(); n > 0; n--) {
            RecipeSerializer<?> serializer = BuiltInRegistries.f_256769_.m_7745_(buf.m_130281_());
            ResourceLocation id = buf.m_130281_();
            recipes.put(id, serializer.m_8005_(id, buf));
        }
    }

    public interface CachedCheck<C extends Container, T extends Recipe<C>> {
        /** getRecipeFor */ Optional<T> m_213657_(C container, Level level);
    }
}
