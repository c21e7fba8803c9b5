// Stand-in for the game (Minecraft 1.21.1), not the mod: Registry (a DefaultedRegistry when it has a default id).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();
    private final class_2960 defaultId;

    public class_2378(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    /**
     * This registry is never frozen, so adding works at any time; the game throws once its
     * registries are frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.values.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Id is already registered: " + id);
        }
        return value;
    }

    public T method_10223(class_2960 id) {
        T value = values.get(id);
        return value == null && defaultId != null ? values.get(defaultId) : value;
    }

    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> entry : values.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return defaultId;
    }

    public Set<class_2960> method_10235() {
        return values.keySet();
    }

    public class_6880<T> method_47983(T value) {
        return new class_6880<>(method_10221(value), value);
    }
}
