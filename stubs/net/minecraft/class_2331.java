// Stand-in for the game (Minecraft 1.21.1), not the mod: EnchantingTableBlock.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2331 {
    // The 32 spots two blocks out from the table, at its height and one above.
    public static final List<class_2338> field_36535 = new ArrayList<>();

    static {
        for (int y = 0; y <= 1; y++) {
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    if (Math.abs(x) == 2 || Math.abs(z) == 2) {
                        field_36535.add(new class_2338(x, y, z));
                    }
                }
            }
        }
    }

    // A bookshelf there, and air halfway between it and the table.
    public static boolean method_40445(class_1937 world, class_2338 tablePos, class_2338 offset) {
        return world.method_8320(tablePos.method_10069(offset.x(), offset.y(), offset.z())).method_26204() == class_2246.field_10504
                && world.method_8320(tablePos.method_10069(offset.x() / 2, offset.y(), offset.z() / 2)).method_26204() == class_2246.field_10124;
    }
}
