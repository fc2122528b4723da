// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** en_us: the game's and every loaded mod's assets/<namespace>/lang/en_us.json, loaded once. */
public class Language {
    private static Language instance;
    private final Map<String, String> map = new HashMap<>();

    private Language() {
        java.util.List<String> namespaces = new java.util.ArrayList<>(java.util.List.of("minecraft"));
        net.minecraftforge.fml.ModList.get().getMods().forEach(mod -> namespaces.add(mod.getModId()));
        for (String ns : namespaces) {
            URL lang = Language.class.getClassLoader().getResource("assets/" + ns + "/lang/en_us.json");
            if (lang == null) continue;
            try (Reader r = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
                map.putAll(new Gson().<Map<String, String>>fromJson(r, new TypeToken<Map<String, String>>() {}.getType()));
            } catch (IOException e) {
                // A read error here throws and leaves no language loaded. The game's default
                // loader logs the error and goes on.
                throw new IllegalStateException(e);
            }
        }
    }

    /** getInstance */ public static synchronized Language m_128107_() {
        if (instance == null) instance = new Language();
        return instance;
    }

    /** getOrDefault */ public String m_6834_(String key) { return map.getOrDefault(key, key); }
}
