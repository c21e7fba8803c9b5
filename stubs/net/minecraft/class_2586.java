// Stand-in for the game (Minecraft 1.21.1), not the mod: BlockEntity.
package net.minecraft;

public class class_2586 {
    final class_2591<?> type;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
    }
}
