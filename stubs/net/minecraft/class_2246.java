// Stand-in for the game (Minecraft 1.21.1), not the mod: Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10504 = register("bookshelf");
    public static final class_2248 field_10485 = register("enchanting_table");

    /**
     * Only three blocks, all with default settings, whereas the game registers many.
     */
    private static class_2248 register(String id) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), new class_2248(new class_4970.class_2251()));
    }
}
