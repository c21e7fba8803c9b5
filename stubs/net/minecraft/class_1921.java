// Stand-in for the game (Minecraft 1.21.1), not the mod: RenderLayer.
package net.minecraft;

public class class_1921 {
    public static class_1921 method_23572(class_2960 texture) {
        return new class_1921();
    }
}
