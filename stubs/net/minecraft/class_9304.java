// Stand-in for the game (Minecraft 1.21.1), not the mod: ItemEnchantmentsComponent.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

public class class_9304 {
    private final Object2IntMap<class_6880<class_1887>> enchantments;

    class_9304(Object2IntMap<class_6880<class_1887>> enchantments) {
        this.enchantments = enchantments;
    }

    public Set<class_6880<class_1887>> method_57534() {
        return enchantments.keySet();
    }

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return enchantments.object2IntEntrySet();
    }

    /**
     * Builds " id level" for each entry, unlike the game's toString, which prints the map and the
     * tooltip flag.
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Object2IntMap.Entry<class_6880<class_1887>> entry : method_57539()) {
            text.append(" ").append(entry.getKey().method_55840()).append(" ").append(entry.getIntValue());
        }
        return text.toString();
    }
}
