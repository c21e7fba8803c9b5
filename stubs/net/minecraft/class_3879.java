// Stand-in for the game (Minecraft 1.21.1), not the mod: Model (draws nothing).
package net.minecraft;

public abstract class class_3879 {
    public final class_1921 method_23500(class_2960 texture) {
        return class_1921.method_23572(texture);
    }

    public void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
    }
}
