// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public class Util {
    /** memoize */
    public static <T, R> Function<T, R> m_143827_(Function<T, R> function) {
        Map<T, R> cache = new ConcurrentHashMap<>();
        return key -> cache.computeIfAbsent(key, function);
    }

    /** make */
    public static <T> T m_137469_(T object, Consumer<T> consumer) {
        consumer.accept(object);
        return object;
    }

}
