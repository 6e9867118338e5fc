// Stand-in for NeoForge's ModConfigSpec: a TOML config's values, ranges and comments, read from its file.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;

public class ModConfigSpec {
    public final List<ConfigValue<?>> values = new ArrayList<>();
    private final Map<List<String>, String> comments = new LinkedHashMap<>();

    public void load(Path file) {
        try {
            boolean fix = !Files.exists(file);
            CommentedConfig c = fix ? CommentedConfig.inMemory() : new TomlParser().parse(Files.readString(file));
            for (ConfigValue<?> v : values) {
                if (!v.valid.test(c.get(v.path))) { c.set(v.path, v.def); fix = true; }
                v.value = c.get(v.path);
            }
            if (fix) { comments.forEach(c::setComment); Files.createDirectories(file.toAbsolutePath().getParent()); new TomlWriter().write(c, file, WritingMode.REPLACE); }
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final ModConfigSpec spec = new ModConfigSpec();
        private String comment;
        private List<String> at(String name) { List<String> p = new ArrayList<>(path); p.add(name); if (comment != null) spec.comments.put(p, comment); comment = null; return p; }
        private <V extends ConfigValue<?>> V add(V v) { spec.values.add(v); return v; }
        public Builder comment(String c) { comment = c; return this; }
        public Builder push(String name) { at(name); path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(at(name), def)); }
        public IntValue defineInRange(String name, int def, int min, int max) { return add(new IntValue(at(name), def, o -> (o instanceof Integer || o instanceof Long) && ((Number) o).longValue() >= min && ((Number) o).longValue() <= max)); }
        public ModConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        public final List<String> path;
        final T def;
        final Predicate<Object> valid;
        Object value;
        ConfigValue(List<String> path, T def, Predicate<Object> valid) { this.path = path; this.def = def; this.valid = valid; }
        /**
         * Before load this returns the default; NeoForge's ConfigValue throws
         * IllegalStateException when read before its config is loaded.
         */
        @SuppressWarnings("unchecked") public T get() { return value == null ? def : value instanceof Number n && def instanceof Integer ? (T) (Integer) n.intValue() : (T) value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(List<String> path, boolean def) { super(path, def, o -> o instanceof Boolean); } }

    public static class IntValue extends ConfigValue<Integer> { IntValue(List<String> path, int def, Predicate<Object> valid) { super(path, def, valid); } }
}
