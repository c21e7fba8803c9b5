// Stand-in for the game (Minecraft 1.21.1), not the mod: EntityModelLayers.
package net.minecraft;

public class class_5602 {
    public static final class_5601 field_27685 = new class_5601();
}
