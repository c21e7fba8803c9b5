// Stand-in for the game (Minecraft 1.21.1), not the mod: DynamicRegistryManager.
package net.minecraft;

import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries;

    public class_5455(Map<class_5321<?>, class_2378<?>> registries) {
        this.registries = registries;
    }

    /**
     * A key that is not present gives null here; the game throws.
     */
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) registries.get(key);
    }
}
