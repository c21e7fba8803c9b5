// Stand-in for the game (Minecraft 1.21.1), not the mod: Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792.class_1793());
    public static final class_1792 field_8759 = register("lapis_lazuli", new class_1792.class_1793());
    public static final class_1792 field_8529 = register("book", new class_1792.class_1793());
    public static final class_1792 field_8557 = register("clock", new class_1792.class_1793());
    /**
     * A plain item here; in the game it is a block item.
     */
    public static final class_1792 field_8465 = register("crafting_table", new class_1792.class_1793());
    public static final class_1792 field_8802 = register("diamond_sword", new class_1792.class_1793().method_7895(1561));

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), new class_1792(settings));
    }
}
