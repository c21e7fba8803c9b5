// Stand-in for the game (Minecraft 1.21.1), not the mod: I18n (returns the key, as the game does for a key it lacks).
package net.minecraft;

public class class_1074 {
    public static String method_4662(String key, Object... args) {
        return key;
    }
}
