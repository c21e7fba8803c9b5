// Stand-in for the game (Minecraft 1.21.1), not the mod: ItemStack.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    // Ordered, so that the enchantments and their levels are read back in the same order.
    private final Object2IntMap<class_6880<class_1887>> enchantments = new Object2IntLinkedOpenHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return this == field_8037 || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        return method_7909().method_7882();
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    // A single, damageable item not yet enchanted; a book counts.
    public boolean method_7923() {
        class_1792 item = method_7909();
        return (item == class_1802.field_8529 || method_7914() == 1 && item.maxDamage > 0) && enchantments.isEmpty();
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public class_1799 method_7972() {
        return method_46651(count);
    }

    public class_9304 method_58657() {
        return new class_9304(enchantments);
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.mergeInt(enchantment, level, Math::max);
    }

    public static boolean method_7984(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909();
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        // Compares only the item and the enchantments; the game's check compares every component
        // of the two stacks.
        return method_7984(a, b) && a.enchantments.equals(b.enchantments);
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a == b || a.method_7947() == b.method_7947() && method_31577(a, b);
    }

    @Override
    public String toString() {
        // Appends the enchantments, which the game's text leaves out.
        return method_7947() + " " + method_7909() + method_58657();
    }
}
