// Stand-in for the game (Minecraft 1.21.1), not the mod: GameRenderer.
package net.minecraft;

public class class_757 {
    // The position-texture ShaderProgram; the stand-in has no shaders.
    public static Object method_34542() {
        return null;
    }
}
