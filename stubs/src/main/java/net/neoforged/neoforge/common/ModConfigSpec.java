// Stand-in for NeoForge's ModConfigSpec, on night-config's spec as NeoForge's is.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;

import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
    public final List<ConfigValue<?>> values = new ArrayList<>();
    private final ConfigSpec spec = new ConfigSpec();
    private Config config;

    // A missing entry, or one the spec refuses, takes its default.
    public void acceptConfig(Config loaded) {
        spec.correct(loaded);
        config = loaded;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder push(String name) { path.add(name); return this; }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        /**
         * The comment is dropped here, while NeoForge writes it into the config file.
         */
        public Builder comment(String comment) { return this; }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            IntValue value = value(new IntValue(), name);
            spec.spec.defineInRange(value.path, defaultValue, min, max);
            return value;
        }

        /**
         * newElementSupplier is ignored in this stub, while NeoForge uses it for new entries in
         * its config screen.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue,
                Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            ConfigValue<List<? extends T>> value = value(new ConfigValue<>(), name);
            spec.spec.defineList(value.path, defaultValue, elementValidator);
            return value;
        }

        public ModConfigSpec build() { return spec; }

        private <V extends ConfigValue<?>> V value(V value, String name) {
            value.spec = spec;
            value.path = new ArrayList<>(path);
            value.path.add(name);
            spec.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        public List<String> path;
        ModConfigSpec spec;

        /**
         * Before acceptConfig this throws NullPointerException, while NeoForge throws
         * IllegalStateException.
         */
        public T get() { return spec.config.get(path); }
    }

    public static class IntValue extends ConfigValue<Integer> {}
}
