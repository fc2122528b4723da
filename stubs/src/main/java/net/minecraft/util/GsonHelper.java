// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    private static com.google.gson.JsonElement get(JsonObject json, String key) {
        // Only a missing key throws JsonSyntaxException here; a string or array value of the wrong
        // kind fails in Gson's own getter instead, unlike the game.
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key);
        return json.get(key);
    }

    /** getAsString */ public static String m_13906_(JsonObject json, String key) { return get(json, key).getAsString(); }
    /** getAsInt (with a default) */ public static int m_13824_(JsonObject json, String key, int def) { return json.has(key) ? json.get(key).getAsInt() : def; }
    /** getAsJsonObject */ public static JsonObject m_13930_(JsonObject json, String key) {
        if (!get(json, key).isJsonObject()) throw new JsonSyntaxException("Expected " + key + " to be a JsonObject");
        return json.getAsJsonObject(key);
    }
    /** isArrayNode */ public static boolean m_13885_(JsonObject json, String key) { return json.has(key) && json.get(key).isJsonArray(); }
    /** getAsJsonArray */ public static JsonArray m_13933_(JsonObject json, String key) { return get(json, key).getAsJsonArray(); }
}
