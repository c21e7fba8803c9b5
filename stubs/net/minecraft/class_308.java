// Stand-in for the game (Minecraft 1.21.1), not the mod: DiffuseLighting (does nothing).
package net.minecraft;

public class class_308 {
    public static void method_34742() {
    }

    public static void method_24211() {
    }
}
