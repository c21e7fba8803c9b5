// Stand-in for the game (Minecraft 1.21.1), not the mod: ValueFirstEncoder.
package net.minecraft;

@FunctionalInterface
public interface class_9143<O, T> {
    void encode(T value, O buf);
}
