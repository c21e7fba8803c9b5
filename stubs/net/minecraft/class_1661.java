// Stand-in for the game (Minecraft 1.21.1), not the mod: PlayerInventory.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        super(36);
        this.field_7546 = player;
    }
}
