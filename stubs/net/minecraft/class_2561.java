// Stand-in for the game (Minecraft 1.21.1), not the mod: Text.
package net.minecraft;

public class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public String method_10851() {
        return string;
    }
}
