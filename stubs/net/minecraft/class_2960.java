// Stand-in for the game (Minecraft 1.21.1), not the mod: Identifier.
package net.minecraft;

/**
 * Takes any namespace and path without checks; the game throws on invalid characters.
 */
public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    public static class_2960 method_12838(String id, char delimiter) {
        int i = id.indexOf(delimiter);
        return i < 0 ? method_60656(id) : new class_2960(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }

    public String method_42094() {
        return namespace + "." + path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
