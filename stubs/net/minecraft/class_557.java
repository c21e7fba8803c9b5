// Stand-in for the game (Minecraft 1.21.1), not the mod: BookModel (draws nothing).
package net.minecraft;

public class class_557 extends class_3879 {
    public class_557(class_630 root) {
    }

    public void method_17073(float pageTurnAmount, float leftFlipAmount, float rightFlipAmount, float pageTurnSpeed) {
    }

    public void method_24184(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
    }
}
