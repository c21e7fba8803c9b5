// Stand-in for the game (Minecraft 1.21.1), not the mod: Random.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public static class_5819 method_43047() {
        return new class_5819();
    }

    public int method_43048(int bound) {
        return nextInt(bound);
    }

    public float method_43057() {
        return nextFloat();
    }
}
