// Stand-in for the game (Minecraft 1.21.1), not the mod: Enchantment.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Supported items come from a predicate here, where the game checks an item tag.
 */
public class class_1887 {
    private final int maxLevel;
    private final int anvilCost;
    private final Predicate<class_1799> supportedItems;

    public class_1887(int maxLevel, int anvilCost, Predicate<class_1799> supportedItems) {
        this.maxLevel = maxLevel;
        this.anvilCost = anvilCost;
        this.supportedItems = supportedItems;
    }

    public int method_8183() {
        return maxLevel;
    }

    public int method_58446() {
        return anvilCost;
    }

    public boolean method_8192(class_1799 stack) {
        return supportedItems.test(stack);
    }
}
