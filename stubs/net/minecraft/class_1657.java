// Stand-in for the game (Minecraft 1.21.1), not the mod: PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;

public class class_1657 extends class_1309 {
    public int field_7520;
    public class_1703 field_7512;
    private final class_1661 inventory = new class_1661(this);

    public class_1657(class_1937 world, UUID uuid) {
        // Joins the world's player list, which the game's constructor doesn't.
        super(world, uuid);
        world.players.add(this);
    }

    public void method_7316(int levels) {
        field_7520 = Math.max(0, field_7520 + levels);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }
}
