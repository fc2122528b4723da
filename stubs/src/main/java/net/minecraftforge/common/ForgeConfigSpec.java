// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import org.apache.commons.lang3.tuple.Pair;

/** A config: its values, their defaults and ranges, read from a plain toml file of key = value lines. */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public List<ConfigValue<?>> getValues() { return values; }

    /** Defaults first, then what the file holds (a value out of its range keeps the default); writes the file when it is absent. */
    public void load(Path file) throws IOException {
        values.forEach(ConfigValue::reset);
        if (!Files.exists(file)) {
            Files.createDirectories(file.toAbsolutePath().getParent());
            StringBuilder sb = new StringBuilder();
            for (ConfigValue<?> v : values) {
                // Forge also writes a range line for ranged values; this stub writes only the
                // builder's comment.
                if (v.getComment() != null) sb.append("#").append(v.getComment()).append('\n');
                sb.append(v.path).append(" = ").append(v.defaultValue).append("\n\n");
            }
            Files.writeString(file, sb);
            return;
        }
        Map<String, String> read = new HashMap<>();
        for (String line : Files.readAllLines(file)) {
            line = line.strip();
            int eq = line.indexOf('=');
            if (line.startsWith("#") || eq < 0) continue;
            read.put(line.substring(0, eq).strip().replace("\"", ""), line.substring(eq + 1).strip());
        }
        // A key that is absent or out of range keeps its default in memory only; Forge instead
        // corrects the entry and saves the file.
        values.forEach(v -> { if (read.containsKey(v.path)) v.accept(read.get(v.path)); });
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue, Boolean::parseBoolean, x -> true));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, Integer::parseInt, x -> x >= min && x <= max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path, defaultValue, Double::parseDouble, x -> x >= min && x <= max));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.setComment(comment);
            comment = null;
            values.add(value);
            return value;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T o = consumer.apply(this);
            return Pair.of(o, new ForgeConfigSpec(List.copyOf(values)));
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private final Function<String, T> parser;
        private final Predicate<T> validator;
        private String comment;
        private T value;

        ConfigValue(String path, T defaultValue, Function<String, T> parser, Predicate<T> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.parser = parser;
            this.validator = validator;
        }

        private void reset() { value = defaultValue; }

        private void accept(String text) {
            try {
                T parsed = parser.apply(text);
                if (validator.test(parsed)) value = parsed;
            } catch (RuntimeException ignored) {
                // An unreadable value keeps the default, as the game does.
            }
        }

        public String getPath() { return path; }
        void setComment(String c) { comment = c; }
        String getComment() { return comment; }
        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }
        /**
         * Unlike Forge's set, this changes only the held value, and the next load replaces it.
         */
        public void set(T v) { value = v; }
        public T getDefault() { return defaultValue; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String p, Boolean d, Function<String, Boolean> f, Predicate<Boolean> v) { super(p, d, f, v); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String p, Integer d, Function<String, Integer> f, Predicate<Integer> v) { super(p, d, f, v); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String p, Double d, Function<String, Double> f, Predicate<Double> v) { super(p, d, f, v); }
    }
}
