// Stand-in for the game (Minecraft 1.21.1), not the mod: SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_15015 = entry("ui.button.click");
    public static final class_3414 field_15119 = new class_3414(class_2960.method_60656("block.enchantment_table.use"));

    /**
     * Entries are built directly, not registered as in the game.
     */
    private static class_6880<class_3414> entry(String path) {
        class_2960 id = class_2960.method_60656(path);
        return new class_6880<>(id, new class_3414(id));
    }
}
