// Stand-in for the game (Minecraft 1.21.1), not the mod: PlayerScreenHandler.
package net.minecraft;

public class class_1723 {
    public static final class_2960 field_21668 = class_1059.field_5275;
}
