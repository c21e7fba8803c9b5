// Stand-in for the game (Minecraft 1.21.1), not the mod: BlockEntity.
package net.minecraft;

public class class_2586 {
    final class_2591<?> type;
    private final class_2338 pos;
    class_1937 world;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public class_1937 method_10997() {
        return world;
    }
}
