// Stand-in for the game (Minecraft 1.21.1), not the mod: Item.
package net.minecraft;

public class class_1792 {
    private final int maxCount;
    final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    public int method_7882() {
        return maxCount;
    }

    @Override
    public String toString() {
        return class_7923.field_41178.method_10221(this).toString();
    }

    /**
     * Keeps only stack size and durability, while the game's settings carry many more item
     * properties.
     */
    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }
}
