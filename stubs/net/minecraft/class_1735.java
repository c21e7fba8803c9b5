// Stand-in for the game (Minecraft 1.21.1), not the mod: Slot.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

public class class_1735 {
    private final class_1263 inventory;
    private final int index;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_53512(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }

    public void method_7668() {
        inventory.method_5431();
    }

    public int method_7675() {
        return inventory.method_5444();
    }

    public int method_7676(class_1799 stack) {
        return Math.min(method_7675(), stack.method_7914());
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    public Pair<class_2960, class_2960> method_7679() {
        return null;
    }

    // Puts as much of the stack here as the slot takes (the same item, up to its max count) and
    // returns what is left.
    public class_1799 method_7993(class_1799 stack) {
        class_1799 here = method_7677();
        int amount = Math.min(stack.method_7947(), method_7676(stack) - here.method_7947());
        if (amount <= 0 || !method_7680(stack) || !here.method_7960() && !class_1799.method_31577(here, stack)) {
            return stack;
        }
        method_53512(stack.method_46651(here.method_7947() + amount));
        stack.method_7934(amount);
        return stack;
    }
}
